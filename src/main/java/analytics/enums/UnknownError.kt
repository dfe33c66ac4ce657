/*
 * Wraps an ApplicationError so its label is the error's own toString; empty() gives "".
 */
package analytics.enums

data class UnknownError(val error: ApplicationError) {
    private var __empty: Boolean = false

    override fun toString(): String {
        return if (__empty) "" else error.toString()
    }

    companion object {
        fun empty(): UnknownError {
            // The placeholder error with blank fields is never printed while the flag is set.
            return UnknownError(ApplicationError("", "", "")).also {
                it.__empty = true
            }
        }
    }
}
