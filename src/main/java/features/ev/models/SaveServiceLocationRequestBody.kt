/*
 * Holds a service address as a serializable request body in which every field defaults to an empty
 * string.
 */
package features.ev.models

import kotlinx.serialization.Serializable

/**
 * Only the latitude and longitude fields accept null, and they are null only when a caller passes
 * null explicitly.
 */
@Serializable
data class SaveServiceLocationRequestBody(
    val city: String = "",
    val country: String = "",
    val serviceAddrLatitude: String? = "",
    val serviceAddrLongitude: String? = "",
    val state: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val unitNumber: String = "",
    val zipCode: String = "",
)
