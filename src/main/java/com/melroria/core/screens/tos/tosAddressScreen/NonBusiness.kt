/*
 * Validation failure raised when a business account picks a residential premise; it notifies the
 * screen.
 */
package com.melroria.core.screens.tos.tosAddressScreen

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
internal class NonBusiness() : AddressValidationException() {
    override fun notifyScreen(tosAddressScreen: TOSAddressScreen?) {
        tosAddressScreen?.notifyNonBusiness()
    }
}
