/*
 * Wraps a date string that is checked for MM-dd-yyyy layout when constructed.
 */
package features.ev.models

data class DateVal(val dateString: String) {

    companion object {
        private val yearFormat = "\\d\\d-\\d\\d-\\d\\d\\d\\d".toRegex()
    }

    init {
        // matches needs the whole string to fit, so extra characters also throw.
        if (!dateString.matches(yearFormat))
            throw IllegalStateException("Input must be in MM-dd-yyyy format!")
    }
}
