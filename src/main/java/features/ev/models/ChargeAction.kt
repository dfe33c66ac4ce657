/*
 * Enumerates the two charge commands, each with a matching string id.
 */
package features.ev.models

enum class ChargeAction(val id: String) {
    START("START"),
    STOP("STOP")
}
