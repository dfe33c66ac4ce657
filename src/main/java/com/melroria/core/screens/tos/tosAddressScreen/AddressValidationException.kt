/*
 * Sealed validation failure that reports itself to a possibly null address screen.
 */
package com.melroria.core.screens.tos.tosAddressScreen

internal sealed class AddressValidationException : Exception() {
    abstract fun notifyScreen(tosAddressScreen: TOSAddressScreen?)
}
