package analytics.products

import utils.fromCamelCase
import utils.toSnakeCase

/**
 * All product events defined within analytics and allowed for use when generating product strings.
 *
 * Each subtype fixes its key through the constructor, so a key belongs to the type rather than to
 * an instance. Subclasses that override toString change what is rendered without changing key.
 *
 * @see Events
 */
sealed class ProductEvent(private val fixedKey: String? = null) {

    /**
     * Singleton events with no override render through the default object toString, so callers
     * that need the key read key.
     */
    object TosNewAddress: ProductEvent("e267")
    object TosTransferDate: ProductEvent("e268")
    object TosVerification: ProductEvent("e269")
    object ProductGridView : ProductEvent("event1")

    data class ProductDetailsView(
            val bundledKey: String = "prodView",
            private val detailViewQty: Int? = null,
    ) : ProductEvent("event2") {
        /**
         * Reports the number of detailed product views fired per product grid view: renders as the
         * key, "=", the quantity, then the bundled key separated by a pipe. The quantity defaults
         * to 1 when null, so with the defaults this yields "event2=1|prodView".
         */
        override fun toString(): String = "$key=${detailViewQty ?: 1}|$bundledKey"
    }

    object ProductCheckoutVerification : ProductEvent("event3")

    /**
     * Data class, so two instances with the same total are equal even though each call builds a
     * new object.
     */
    data class OrderTotal(
            val total: String = ""
    ) : ProductEvent("event4") {

        /**
         * Renders only the carried total, not the key "event4", so the default instance renders as
         * an empty string.
         */
        override fun toString(): String = total
    }

    data class OrderDiscount(
            val discount: String = ""
    ) : ProductEvent("event5") {

        /**
         * Renders only the discount value; "event5" is reachable through key, not through the
         * rendered text.
         */
        override fun toString(): String = discount
    }

    data class TaxAmount(
            val amount: String =  ""
    ) : ProductEvent("event6") {

        /**
         * Renders only the amount value; an instance with the default amount renders as an empty
         * string.
         */
        override fun toString(): String = amount
    }

    data class ShippingAmount(
            val amount: String =  ""
    ) : ProductEvent("event7") {

        /**
         * Renders only the amount value, the same as TaxAmount, so the two render alike for the
         * same amount and differ only by key.
         */
        override fun toString(): String = amount
    }

    object ProductPurchased: ProductEvent("purchase")

    object ShoppingCartOpen: ProductEvent("scOpen")

    object ShoppingCartAdd: ProductEvent("scAdd")

    object ShoppingCartCheckout: ProductEvent("scCheckout")

    object ShoppingCartRemove: ProductEvent("scRemove")

    object ShoppingCartView: ProductEvent("scView")

    object ProductEnrollmentGridView : ProductEvent("event202")
    object ProductEnrollmentDetailedView : ProductEvent("event203")
    object ProductCompareView : ProductEvent("event204")
    object StartDateSelected : ProductEvent("event201")

    object ProductEnrollmentStart : ProductEvent("event207")
    object ProductEnrollmentVerification : ProductEvent("event208")
    object ProductEnrollmentConfirmationTotal : ProductEvent("event209")
    object ProductEnrollmentConfirmationResidential : ProductEvent("event210")
    object ProductEnrollmentConfirmationBusiness : ProductEvent("event211")

    /**
     * ProductEnrollmentConfirmation has no key of its own and is not in AllProductEventObjects, so
     * an analytic event with its key is dropped by generateWithAnalyticEvents.
     */
    object ProductEnrollmentConfirmation : ProductEvent()

    object TosPlanGridView : ProductEvent("e235")
    object TosPlanDetailView : ProductEvent("e236")
    object TosPlanEnrollStarts : ProductEvent("e237")
    object TosPlanEnrollVerifications : ProductEvent("e238")
    object TosEnrollConfirm : ProductEvent("e239")
    object TosConfirm : ProductEvent("e240")

    object SwapPlanGridViews : ProductEvent("e227")
    object SwapLeadOfferView : ProductEvent("e228")
    object SwapPlanDetailViews : ProductEvent("e229")
    object SwapPlanEnrollStarts : ProductEvent("e230")
    object SwapPlanEnrollVerifications : ProductEvent("e231")
    object SwapTotalSwapConfirm : ProductEvent("e232")
    object SwapConfirm : ProductEvent("e233")
    object SwapOneClickSwapConfirm : ProductEvent("e234")

    /**
     * E-Commerce. Their keys start with "e", so the generators rewrite them before output; see
     * ProductStringGenerator.generate. EcommerceUnits and EcommerceRevenue are still emitted with
     * the value 1, like every event except ProductDetailsView.
     */
    object EcommerceProductGridViews : ProductEvent("e241")
    object EcommerceProductDetailViews: ProductEvent("e242")
    object EcommerceCartAdds: ProductEvent("e244")
    object EcommerceCartOpens: ProductEvent("e245")
    object EcommerceCartViews: ProductEvent("e246")
    object EcommerceCartRemoves: ProductEvent("e247")
    object EcommerceStartCheckouts: ProductEvent("e248")
    object EcommercePaymentVerifications: ProductEvent("e249")
    object EcommerceOrderVerifications: ProductEvent("e250")
    object EcommerceRevenue: ProductEvent("e251")
    object EcommerceUnits: ProductEvent("e252")
    object EcommerceOrderConfirm: ProductEvent("e253")

    object AncillaryServiceProductGridView : ProductEvent("e222")
    object AncillaryServiceProductDetailsView : ProductEvent("e223")
    object AncillaryServiceProductStarts : ProductEvent("e224")
    object AncillaryServiceProductVerification : ProductEvent("e225")
    object AncillaryServiceProductConfirm : ProductEvent("e226")
    object AncillaryServiceEnrollProductStarts : ProductEvent("e257")
    object AncillaryServiceEnrollProductVerification : ProductEvent("e258")
    object AncillaryServiceEnrollProductConfirm : ProductEvent("e259")
    object AncillaryServiceEnrollProductCancel : ProductEvent("e292")
    object AncillaryServiceProductEnrolled : ProductEvent("e215")

    object ProductNonCommodityGridView: ProductEvent("event347")
    object ProductNonCommodityStartCheckout: ProductEvent("event342")
    object ProductNonCommodityEnrollmentConfirmation: ProductEvent("event346")

    /**
     * The key given to the constructor. A type without one falls back to its class simple name
     * converted to snake case, with a leading underscore removed and then lowercased; for example
     * ProductEnrollmentConfirmation gives "product_enrollment_confirmation". Renaming such an
     * object therefore changes its key, and with it the analytic event ids it matches.
     */
    val key: String
        get() = fixedKey ?: (this::class.simpleName?.fromCamelCase()?.toSnakeCase() ?: "unknown")
            .removePrefix("_").lowercase()

    /**
     * The lookup goes by key, so the key property and Events must agree on spelling.
     */
    fun hitCode(): String {
        return Events.getEventHitCode(key)
    }
}

/**
 * Adobe event names ("hit codes") of product event keys.
 */
object Events {
    /**
     * Keys like "e235" are short for "event235"; keys already naming an Adobe event ("event2",
     * "purchase", "scAdd") are their own hit code.
     */
    fun getEventHitCode(key: String): String =
        if (key.startsWith("e") && !key.contains("event")) key.replace("e", "event") else key
}

/**
 * Product events that analytic events are matched against by key
 */
val AllProductEventObjects: List<ProductEvent> = listOf(
        ProductEvent.AncillaryServiceEnrollProductCancel,
        ProductEvent.AncillaryServiceEnrollProductConfirm,
        ProductEvent.AncillaryServiceEnrollProductStarts,
        ProductEvent.AncillaryServiceEnrollProductVerification,
        ProductEvent.AncillaryServiceProductConfirm,
        ProductEvent.AncillaryServiceProductDetailsView,
        ProductEvent.AncillaryServiceProductEnrolled,
        ProductEvent.AncillaryServiceProductGridView,
        ProductEvent.AncillaryServiceProductStarts,
        ProductEvent.AncillaryServiceProductVerification,
        ProductEvent.EcommerceCartAdds,
        ProductEvent.EcommerceCartOpens,
        ProductEvent.EcommerceCartRemoves,
        ProductEvent.EcommerceCartViews,
        ProductEvent.EcommerceOrderConfirm,
        ProductEvent.EcommerceOrderVerifications,
        ProductEvent.EcommercePaymentVerifications,
        ProductEvent.EcommerceProductDetailViews,
        ProductEvent.EcommerceProductGridViews,
        ProductEvent.EcommerceRevenue,
        ProductEvent.EcommerceStartCheckouts,
        ProductEvent.EcommerceUnits,
        ProductEvent.ProductCheckoutVerification,
        ProductEvent.ProductCompareView,
        ProductEvent.ProductDetailsView(),
        ProductEvent.ProductEnrollmentConfirmationBusiness,
        ProductEvent.ProductEnrollmentConfirmationResidential,
        ProductEvent.ProductEnrollmentConfirmationTotal,
        ProductEvent.ProductEnrollmentDetailedView,
        ProductEvent.ProductEnrollmentGridView,
        ProductEvent.ProductEnrollmentStart,
        ProductEvent.ProductEnrollmentVerification,
        ProductEvent.ProductGridView,
        ProductEvent.ProductPurchased,
        ProductEvent.ShoppingCartAdd,
        ProductEvent.ShoppingCartCheckout,
        ProductEvent.ShoppingCartOpen,
        ProductEvent.ShoppingCartRemove,
        ProductEvent.ShoppingCartView,
        ProductEvent.StartDateSelected,
        ProductEvent.SwapConfirm,
        ProductEvent.SwapLeadOfferView,
        ProductEvent.SwapOneClickSwapConfirm,
        ProductEvent.SwapPlanDetailViews,
        ProductEvent.SwapPlanEnrollStarts,
        ProductEvent.SwapPlanEnrollVerifications,
        ProductEvent.SwapPlanGridViews,
        ProductEvent.SwapTotalSwapConfirm,
        ProductEvent.TosConfirm,
        ProductEvent.TosEnrollConfirm,
        ProductEvent.TosNewAddress,
        ProductEvent.TosPlanDetailView,
        ProductEvent.TosPlanEnrollStarts,
        ProductEvent.TosPlanEnrollVerifications,
        ProductEvent.TosPlanGridView,
        ProductEvent.TosTransferDate,
        ProductEvent.TosVerification,
        ProductEvent.ProductNonCommodityGridView,
        ProductEvent.ProductNonCommodityStartCheckout,
        ProductEvent.ProductNonCommodityEnrollmentConfirmation
)
