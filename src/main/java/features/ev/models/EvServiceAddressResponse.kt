/*
 * Serializable service address whose fields all decode to empty strings when missing, plus a
 * one-line text form.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class EvServiceAddressResponse(
    val addressState: String = "",
    val apartNumber: String = "",
    val city: String = "",
    val country: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val zipCode: String = "",
) {
    /**
     * Builds a street-first address line; country is never included.
     */
    override fun toString() = "$streetNumber $streetName $apartNumber$city $addressState $zipCode"
}
