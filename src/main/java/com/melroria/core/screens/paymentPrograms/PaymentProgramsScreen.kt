/*
 * View contract for the payment program sections and toggling relief care.
 */
package com.melroria.core.screens.paymentPrograms

import com.melroria.core.base.BaseScreen

interface PaymentProgramsScreen : BaseScreen {
    fun showDpp()
    fun showPaymentExtension()
    fun showReliefCare()
    fun hideReliefCare()
}
