/*
 * Carries an error code, a description and a contract account number, and formats them as one
 * "app"-prefixed, pipe-separated string.
 */
package analytics.enums

data class ApplicationError(
    val errorCode: String,
    val errorDescription: String,
    val contractAccountNumber: String
) {
    /**
     * Compares only the three constructor fields, so the empty() marker does not affect equality.
     */
    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is ApplicationError -> false
            errorCode != other.errorCode -> false
            errorDescription != other.errorDescription -> false
            contractAccountNumber != other.contractAccountNumber -> false
            else -> true
        }
    
    /**
     * Combines the fields with the multiplier 31, so equal errors hash equally and field order
     * matters.
     */
    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + errorDescription.hashCode()
        result = 31 * result + contractAccountNumber.hashCode()
        return result
    }
    
    override fun toString() =
        if (__empty) ""
        else "app|$errorCode|$errorDescription|$contractAccountNumber"
    
    // used to determine whether this was generated using empty() function
    private var __empty = false
    
    companion object {
        // Provide an empty variant of the object
        fun empty(): ApplicationError {
            // Once marked, toString returns nothing for this instance, whereas
            // ApplicationError("E1", "Timeout", "123") prints "app|E1|Timeout|123".
            val res = ApplicationError("", "", "")
            
            res.__empty = true
            return res
        }
    }
}
