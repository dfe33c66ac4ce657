/*
 * Models each cross-serve product attribute as a subtype that carries its fixed analytics eVar
 * key, with toString() producing the value to report. Most text values are uppercased with the
 * default locale. Price is passed through unchanged, and the add-on type is a fixed string.
 * Numeric values collapse to an empty string when below 1.
 */
package analytics.products.crossserve

import java.util.Locale

// Each value is reported under its analytics eVar key; toString() gives the reported value.
sealed class ProductEvarCrossServe(val key: String) {

    data class ProductAction(val action: String) : ProductEvarCrossServe("eVar160") {
        /**
         * Uppercasing follows the device's default locale, so the reported text can differ between
         * locales; the Turkish locale, for example, maps "i" to a dotted capital I.
         */
        override fun toString(): String =
            action.uppercase(Locale.getDefault())
    }

    data class ProductName(val name: String) : ProductEvarCrossServe("eVar161") {
        override fun toString(): String =
            name.uppercase(Locale.getDefault())
    }

    data class ProductCategory(val category: String) : ProductEvarCrossServe("eVar162") {
        override fun toString(): String =
            category.uppercase(Locale.getDefault())
    }

    data class ProductIncentive(val incentive: String) : ProductEvarCrossServe("eVar165") {
        override fun toString(): String =
            incentive.uppercase(Locale.getDefault())
    }

    data class ProductNameAddOnOrAncillaryOAM(val name: String) : ProductEvarCrossServe("eVar100") {
        override fun toString(): String =
            name.uppercase(Locale.getDefault())
    }

    data class ProductPrice(val price: String) : ProductEvarCrossServe("eVar166") {
        /**
         * The price is reported exactly as given, without case change or formatting.
         */
        override fun toString(): String =
            price
    }

    /**
     * As a plain class rather than a data class, two instances with the same type are not equal.
     */
    class ProductRateType(val type: String) : ProductEvarCrossServe("eVar164") {
        override fun toString(): String =
            type.uppercase(Locale.getDefault())
    }

    data class ContractTerm(val termLength: Int) : ProductEvarCrossServe("eVar163") {
        /**
         * A term of 0 or a negative term reports an empty string, while 24 reports "24".
         */
        override fun toString(): String =
            if (termLength < 1) {
                ""
            } else {
                termLength.toString()
            }
    }

    object ProductTypeAddOn : ProductEvarCrossServe("eVar9") {
        override fun toString(): String =
            "PLAN ADD ON"
    }

    data class ProductGridPosition(
        val position: Int,
        val totalProductCount: Int
    ) : ProductEvarCrossServe("eVar8") {
        /**
         * Position 3 of 10 reports "3:10"; any position below 1 reports an empty string whatever
         * the total.
         */
        override fun toString(): String =
            if (position < 1) {
                ""
            } else {
                "$position:$totalProductCount"
            }
    }
}
