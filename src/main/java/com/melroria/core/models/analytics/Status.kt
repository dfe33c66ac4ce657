/*
 * Enabled and disabled labels; the status text, not the enum name, is what gets reported.
 */
package com.melroria.core.models.analytics

/**
 * On/off state of a setting as toggle clicks report it, e.g. "Remember Username|Enabled".
 */
enum class Status(val status: String) {
    ENABLED("Enabled"),
    DISABLED("Disabled")
}
