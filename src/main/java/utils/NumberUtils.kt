/*
 * Builds a DecimalFormat pattern from a digit count and two flags, then formats the value through
 * NativeDecimalFormat.
 */
package utils

import kotlin.math.abs

class NumberUtils {
    companion object {
        fun formatDecimal(
            input: Double,
            decimalDigits: Int,
            includeTrailingZeros: Boolean = true,
            alwaysIncludeDecimal: Boolean = true
        ): String {
            // NaN and infinities are replaced by zero, and the sign is kept only for negative
            // infinity.
            val value = if (input.isNaN() || input == Double.NEGATIVE_INFINITY || input == Double.POSITIVE_INFINITY) {
                if (input < 0) -0.0 else 0.0
            } else {
                input
            }

            val validDecimalDigits = if (decimalDigits < 0) 0 else decimalDigits
            val fractionalPart = abs(value % 1)

            // Whole numbers that must show a decimal but no trailing zeros get exactly one: 7.0
            // gives "7.0".
            return if (fractionalPart == 0.0 && alwaysIncludeDecimal && !includeTrailingZeros) {
                NativeDecimalFormat.format("#,##0.0", value) ?: ""
            } else {
                // "0" forces trailing zeros and "#" drops them: with 2 digits, 1234.5 gives
                // "1,234.50" or "1,234.5".
                val digit = if (includeTrailingZeros) "0" else "#"
                val format = if (validDecimalDigits == 0) {
                    "#,##0"
                } else {
                    "#,##0." + digit.repeat(validDecimalDigits)
                }
                NativeDecimalFormat.format(format, value, validDecimalDigits) ?: ""
            }
        }
    }
}
