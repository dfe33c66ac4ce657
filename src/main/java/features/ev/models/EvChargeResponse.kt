/*
 * Serializable charge reply; absent fields take defaults, reporting error code -1 and message
 * Unknown.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class EvChargeResponse(
    val status: String = "",
    override val errorCode: String = "-1",
    override val errorMessage: String = "Unknown"
) : EvResponseModel
