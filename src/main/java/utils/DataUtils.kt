/*
 * Formats money, energy use and energy prices as display or input strings. Dollar amounts go
 * straight through NativeDecimalFormat, and energy values go through NumberUtils.formatDecimal.
 */
package utils

import kotlin.math.abs

class DataUtils{
    companion object{
        fun toDollarsAmountDisplayFormat(amount: Double): String {
            // NaN and infinities become 0.00; other amounts are grouped with two decimals, e.g.
            // 1234.5 gives "1,234.50".
            val validAmount = if (amount.isNaN() || amount == Double.NEGATIVE_INFINITY || amount == Double.POSITIVE_INFINITY) {
                0.00
            } else {
                amount
            }
            return NativeDecimalFormat.format("#,###,##0.00", validAmount) ?: "0.00"
        }

        fun toDollarsDisplayFormat(amount: Double, isCredit: Boolean = false): String {
            val formattedAmount = toDollarsAmountDisplayFormat(abs(amount))
            // The sign is rebuilt ahead of the dollar sign: -12.3 gives "-$12.30", and isCredit
            // adds the minus even for positive amounts.
            return if (amount < 0 || isCredit) "-$$formattedAmount" else "$$formattedAmount"
        }

        fun toDollarsInputFormat(amount: Double): String {
            // No grouping separators are used, e.g. 1234.5 gives "$1234.50".
            val formattedAmount = NativeDecimalFormat.format("#####0.00", amount) ?: "0.00"
            return "$$formattedAmount"
        }

        const val defaultAmountPlaceholder = "--"

        fun toElectricityUsageDisplayFormat(amount: Double, includeLabel: Boolean = false): String {
            // Shows up to one decimal and never forces one: 12.0 gives "12", and 12.34 gives
            // "12.3".
            val formattedAmount = NumberUtils.formatDecimal(amount, 1, includeTrailingZeros = false, alwaysIncludeDecimal = false)
            return if (includeLabel) "$formattedAmount kWh" else formattedAmount
        }

        fun toElectricityCostInCentsDisplayFormat(amount: Double, includeLabel: Boolean = false): String {
            // Whole values keep one decimal through formatDecimal's first branch: 5.0 gives "5.0".
            val formattedAmount = NumberUtils.formatDecimal(amount, 4, includeTrailingZeros = false)
            return if (includeLabel) "$formattedAmount¢" else formattedAmount
        }

        fun toElectricityCostInDollarsDisplayFormat(amount: Double, includeLabel: Boolean = false): String {
            val formattedAmount = NumberUtils.formatDecimal(amount, 2, includeTrailingZeros = true, alwaysIncludeDecimal = true)
            return if (includeLabel) "$$formattedAmount" else formattedAmount
        }
    }}
