/*
 * Lists three charging states, each carrying an identical string id.
 */
package features.ev.models

enum class ChargingStatus(val id: String) {
    FULLY_CHARGED("FULLY_CHARGED"),
    CHARGING("CHARGING"),
    NOT_CHARGING("NOT_CHARGING")
}
