package features.ev.models

import kotlinx.serialization.Serializable

/**
 * Missing fields deserialize to "-1" and "Unknown" instead of failing.
 */
@Serializable
data class EvSaveServiceLocationResponse(
    override val errorCode: String = "-1",
    override val errorMessage: String = "Unknown"
) : EvResponseModel
