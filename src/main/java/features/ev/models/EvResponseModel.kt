/*
 * Shared error contract of the EV responses.
 */
package features.ev.models

/**
 * Error fields every EV response carries. The models default errorCode to "-1", so a response
 * without one counts as failed; "0" means success.
 */
interface EvResponseModel {
    val errorCode: String
    val errorMessage: String

    /**
     * Only the exact string "0" passes, so "00" or " 0" count as failures.
     */
    fun isValid(): Boolean = errorCode == "0"
}
