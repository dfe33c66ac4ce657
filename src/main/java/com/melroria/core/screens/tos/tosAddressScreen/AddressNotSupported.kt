/*
 * Validation failure that tells the address screen, if present, that the address is not supported.
 */
package com.melroria.core.screens.tos.tosAddressScreen

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
internal class AddressNotSupported() : AddressValidationException() {
    override fun notifyScreen(tosAddressScreen: TOSAddressScreen?) {
        tosAddressScreen?.notifyAddressNotSupported()
    }
}
