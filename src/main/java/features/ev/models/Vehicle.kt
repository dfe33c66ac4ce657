/*
 * Holds a vehicle's make, model and year, defaulting to empty strings and -1.
 */
package features.ev.models

data class Vehicle(
    val make: String = "",
    val model: String = "",
    val year: Int = -1
)
