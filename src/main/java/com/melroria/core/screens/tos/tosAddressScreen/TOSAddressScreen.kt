/*
 * Callbacks the address presenter drives: one success payload, four failure notices, and three
 * navigation targets chosen after a match.
 */
package com.melroria.core.screens.tos.tosAddressScreen

import com.melroria.core.base.BaseScreen

interface TOSAddressScreen : BaseScreen {
    fun notifyAddressMatch(data: AddressValidationSuccess)
    fun notifyNonBusiness()
    fun notifyNonResidential()
    fun notifyAddressNotSupported()
    fun notifyNoMatch()
    fun goToPlanOptions()
    fun goToTransferDates()
    fun goToVerifyAddress()
}
