/*
 * Formats a device type and id as one pipe-separated label; empty() builds an instance whose label
 * is blank.
 */
package analytics.enums

data class SmartDeviceId(val deviceType: DeviceType, val deviceId: String) {
    /**
     * This is not a constructor property, so equals, hashCode and copy ignore it.
     */
    private var __empty: Boolean = false

    override fun toString(): String {
        return if (__empty) "" else "${deviceType.displayName}|$deviceId"
    }

    companion object {
        fun empty(): SmartDeviceId {
            return SmartDeviceId(DeviceType.Nest, "").also {
                it.__empty = true
            }
        }
    }
}
