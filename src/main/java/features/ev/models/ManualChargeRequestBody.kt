/*
 * Serializable request body with one action string, empty when absent.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class ManualChargeRequestBody(val action: String = "")
