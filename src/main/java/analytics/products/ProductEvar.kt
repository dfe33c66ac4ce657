/*
 * Models analytics product variables as sealed subtypes: each fixes its variable key through the
 * private constructor and formats its reported value in toString. Several subtypes share one key,
 * such as eVar9 for the three product types and eVar86 for the three price formats, so they fill
 * the same slot.
 */
package analytics.products

import java.util.Locale

/**
 * Only the nested subtypes can call this constructor, so each key is fixed per subtype.
 */
sealed class ProductEvar private constructor(@Suppress("MemberVisibilityCanBePrivate") val key: String) {

    object ProductTypeElectricity : ProductEvar("eVar9") {
        override fun toString(): String = "ELECTRICITY PLAN"
    }

    object ProductTypeGas : ProductEvar("eVar9") {
        override fun toString(): String = "GAS PLAN"
    }

    object ProductTypeAddOn : ProductEvar("eVar9") {
        override fun toString(): String = "ADD ON"
    }

    data class PlanName(val name: String) : ProductEvar("eVar80") {
        /**
         * Uppercasing uses the device's default locale, so letters with locale-specific case rules
         * can come out differently; every uppercased name below does the same.
         */
        override fun toString(): String = name.uppercase(Locale.getDefault())
    }

    data class ContractTerm(val termLength: Int) : ProductEvar("eVar83") {
        /**
         * Terms below 1 report an empty string: 0 gives "" and 12 gives "12".
         */
        override fun toString(): String = if (termLength < 1) "" else termLength.toString()
    }

    data class ProductCategory(val category: String) : ProductEvar("eVar82") {
        override fun toString(): String = category.uppercase(Locale.getDefault())
    }

    class PlanRateType(val type: String) : ProductEvar("eVar84") {
        override fun toString(): String = type.uppercase(Locale.getDefault())
    }

    data class ProductIncentive(val incentive: String, val billCredit: String) : ProductEvar("eVar85") {
        override fun toString(): String {
            // "Gift" with "50" gives "Gift>billCredit:50", a blank incentive with "50" gives
            // "None>billCredit:50", "Gift" alone gives "Gift", and both blank give "".
            return if (incentive.isNotBlank() && billCredit.isNotBlank()) {
                "$incentive>billCredit:$billCredit"
            } else if (incentive.isBlank() && billCredit.isNotBlank()) {
                "None>billCredit:$billCredit"
            } else if (incentive.isNotBlank()) {
                incentive
            } else {
                ""
            }
        }
    }

    data class ProductPriceElectricity(
        val price500: String,
        val price1000: String,
        val price2000: String,
        val isBusiness: Boolean
    ) : ProductEvar("eVar86") {
        override fun toString(): String {
            // Only this prefix separates business from residential; the three tiers follow in
            // fixed order, joined by ">".
            val customerType = if (isBusiness) "Bus" else "Res"
            return "$customerType>500:$price500>1000:$price1000>2000:$price2000"
        }
    }

    data class ProductPriceGas(
        val price500: String,
        val price1000: String,
        val price2000: String,
        val isBusiness: Boolean
    ) : ProductEvar("eVar86") {
        override fun toString(): String {
            val customerType = if (isBusiness) "Bus" else "Res"
            // Same layout as the electricity price, with " Gas" after the prefix, e.g. "Res
            // Gas>500:1.2>1000:1.1>2000:1.0".
            return "$customerType Gas>500:$price500>1000:$price1000>2000:$price2000"
        }
    }

    data class ProductPricePerUnitGas(val pricePerUnit: String, val isBusiness: Boolean) : ProductEvar("eVar86") {
        override fun toString(): String {
            val customerType = if (isBusiness) "Bus" else "Res"
            // The single per-unit price goes in the 500 slot of the gas layout, e.g. "Bus
            // Gas>500:0.9".
            return "$customerType Gas>500:$pricePerUnit"
        }
    }

    data class ProductGridPosition(val position: Int) : ProductEvar("eVar8") {
        override fun toString(): String = if (position < 1) "" else position.toString()
    }

    data class ProductFlags(val flags: List<String>) : ProductEvar("eVar48") {
        /**
         * An empty list yields "", and ["A","B"] yields "A>B".
         */
        override fun toString(): String = flags.joinToString(separator = ">")
    }

    data class ProductNameComparison(val name: String) : ProductEvar("eVar87") {
        override fun toString(): String = name.uppercase(Locale.getDefault())
    }

    data class ProductNameEcommerce(val name: String) : ProductEvar("eVar103") {
        override fun toString(): String = name.uppercase(Locale.getDefault())
    }

    data class ProductCategoryEcommerce(val category: String) : ProductEvar("eVar91") {
        override fun toString(): String = category.uppercase(Locale.getDefault())
    }

    data class TerminationFee(val fee: String) : ProductEvar("eVar118") {
        override fun toString(): String {
            // Unparsable fees fall back to the integer 0, which is reported as "0"
            var number: Number? = fee.toDoubleOrNull() ?: 0
            // Parsed fees are Doubles, so the trims strip ".0": "100" prints "100.0", then "100."
            // and "100", while "12.50" stays "12.5".
            return if (number == 0) "0" else number.toString().trimEnd('0').trimEnd('.')
        }
    }

    data class ProductNameAddOnOrAncillaryOE(val name: String) : ProductEvar("eVar70") {
        override fun toString(): String = name.uppercase(Locale.getDefault())
    }

    data class ProductNameAddOnOrAncillaryOAM(val name: String) : ProductEvar("eVar100") {
        override fun toString(): String = name.uppercase(Locale.getDefault())
    }

    data class SwapPlanName(val name: String) : ProductEvar("eVar101") {
        /**
         * Unlike the other name types, this name and TosPlanName are reported as given, without
         * uppercasing.
         */
        override fun toString(): String = name
    }

    data class TosPlanName(val name: String) : ProductEvar("eVar102") {
        override fun toString(): String = name
    }
}
