/*
 * Maps each vehicle model constant to its display id string.
 */
package features.ev.models

enum class VehicleModel(val id: String) {
    MODEL_S("Model S"),
    MODEL_3("Model 3"),
    MODEL_X("Model X"),
    MODEL_Y("Model Y")
}
