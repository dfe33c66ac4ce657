/*
 * Names the device kinds with their display text; Unknown prints "UNKNOWN".
 */
package analytics.enums

enum class DeviceType(
    val displayName: String
){
    EV("Electric Vehicle"),
    Yeti("Goal Zero Yeti"),
    Nest("Nest Thermostat"),
    Solar("Solar"),
    Unknown("UNKNOWN")
}
