/*
 * Wraps java.text.DecimalFormat with HALF_UP rounding, so callers supply only a pattern and an
 * optional cap on fraction digits.
 */
package utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NativeDecimalFormat {
    companion object {
        fun format(format: String, input: Double, digits: Int? = null): String? {
            // US symbols keep the output independent of the device locale
            val symbols = DecimalFormatSymbols(Locale.US)
            val decimalFormat = DecimalFormat(format, symbols)
            // Replaces DecimalFormat's default HALF_EVEN rounding: 0.125 with pattern "0.00" gives
            // "0.13", not "0.12".
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            if (digits != null) {
                decimalFormat.maximumFractionDigits = digits
            }
            return decimalFormat.format(input)
        }
    }
}
