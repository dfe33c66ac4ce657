/*
 * Gas enrollment states paired with the display text used for output.
 */
package analytics.enums

enum class GasStatus(
    val displayName: String
){
    Enrolled("Enrolled"),
    NotEnrolled("Not Enrolled"),
    UNKNOWN("UNKNOWN")
}
