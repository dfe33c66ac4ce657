/*
 * Enrollment states with display text; NotEnrolled prints without a space, unlike Enrollment.
 */
package analytics.enums

enum class EvStatus(val displayName: String){
    Enrolled("Enrolled"),
    NotEnrolled("NotEnrolled"),
    Unknown("UNKNOWN")
}
