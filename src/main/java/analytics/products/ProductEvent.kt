package analytics.products

/**
 * Each subtype fixes its key through the constructor, so a key belongs to the type rather than to
 * an instance. Subclasses that override toString change what is rendered without changing key.
 */
sealed class ProductEvent(val key: String) {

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
    ) : ProductEvent("event2") {
        /**
         * Renders as the key, "=1", then the bundled key separated by a pipe; with the defaults
         * this yields "event2=1|prodView".
         */
        override fun toString(): String = "$key=1|$bundledKey"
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
}
