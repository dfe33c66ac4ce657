/*
 * Wraps an ApplicationError and prints that error's own toString; empty() prints a blank string.
 */
package analytics.enums

data class NonVisibleError(
    val error: ApplicationError
) {
    private var __empty = false

    override fun toString(): String {
        if(__empty) return ""
        return error.toString()
    }

    companion object {
        fun empty(): NonVisibleError {
            // Output is blank because of the flag, whatever ApplicationError prints for these
            // fields.
            return NonVisibleError(ApplicationError("", "", "")).apply {
                __empty = true
            }
        }
    }
}
