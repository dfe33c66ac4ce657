/*
 * Validation failure raised when a residential account picks a non-residential premise; it
 * notifies the screen.
 */
package com.melroria.core.screens.tos.tosAddressScreen

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
internal class NonResidential() : AddressValidationException() {
    override fun notifyScreen(tosAddressScreen: TOSAddressScreen?) {
        tosAddressScreen?.notifyNonResidential()
    }
}
