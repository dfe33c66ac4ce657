/*
 * Holds one energy plan's fields and prints them pipe-joined in declaration order; empty() prints
 * a blank string instead.
 */
package analytics.enums

data class ElectricityPlan(
    val planName: String,
    val sku: String,
    val planType: PlanType,
    val rateType: RateType,
    val term: Int,
    val price: Double
) {
    private var __empty = false
    override fun toString(): String {
        if(__empty) return ""
        // A 12-month plan priced 0.1 ends in "|12|0.1", since term and price use Int and Double
        // toString.
        return "$planName|$sku|${planType.displayName}|${rateType.displayName}|" +
                "${term.toString()}|${price.toString()}"
    }

    companion object {
        fun empty(): ElectricityPlan {
            return ElectricityPlan(
                "", "", PlanType.electricity, RateType.Fixed, 1, 0.0
            ).apply {
                __empty = true
            }
        }
    }
}
