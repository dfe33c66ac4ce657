package analytics.products

/**
 * All product events defined within analytics and allowed for use when generating product strings.
 *
 * @see Events
 */
sealed class ProductEvent {

    /**
     * Products
     */
    object ProductGridView : ProductEvent()

    /**
     * The quantity defaults to 1 when null, so the no-argument instance in AllProductEventObjects
     * renders as "key=1" like every other event.
     */
    class ProductDetailsView(private val detailViewQty: Int? = null) : ProductEvent() {

        /**
         * Reports the number of detailed product views fired per product grid view
         */
        override fun toString(): String = "$key=${detailViewQty ?: 1}"
    }

    object ProductCompareView : ProductEvent()
    object ProductEnrollmentStart : ProductEvent()
    object ProductEnrollmentVerification : ProductEvent()

    /**
     * The Business, Residential and Total variants produce distinct keys, so each matches its own
     * analytic event id.
     */
    object ProductEnrollmentConfirmationBusiness : ProductEvent()
    object ProductEnrollmentConfirmationResidential : ProductEvent()
    object ProductEnrollmentConfirmationTotal : ProductEvent()

    object ProductPurchased : ProductEvent()
    object ProductEnrollmentGridView : ProductEvent()
    object ProductEnrollmentDetailedView : ProductEvent()
    object ProductCheckoutVerification : ProductEvent()

    /**
     * E-Commerce
     */
    object EcommerceProductGridViews : ProductEvent()
    /**
     * The E-Commerce objects start with "e", so the generator rewrites their keys before output;
     * see ProductStringGenerator.generate.
     */
    object EcommerceProductDetailViews : ProductEvent()
    object EcommerceCartAdds : ProductEvent()
    object EcommerceCartRemoves : ProductEvent()
    object EcommerceCartOpens : ProductEvent()
    object EcommerceCartViews : ProductEvent()
    object EcommerceStartCheckouts : ProductEvent()
    object EcommerceOrderConfirm : ProductEvent()

    /**
     * EcommerceUnits and EcommerceRevenue are still emitted with the value 1, like every event
     * except ProductDetailsView.
     */
    object EcommerceUnits : ProductEvent()
    object EcommerceRevenue : ProductEvent()

    object EcommerceOrderVerifications : ProductEvent()
    object EcommercePaymentVerifications : ProductEvent()

    /**
     * Swap
     */
    object SwapPlanGridViews : ProductEvent()
    object SwapPlanDetailViews : ProductEvent()
    object SwapPlanEnrollStarts : ProductEvent()
    object SwapPlanEnrollVerifications : ProductEvent()
    object SwapConfirm : ProductEvent()
    object SwapLeadOfferView : ProductEvent()
    object SwapTotalSwapConfirm : ProductEvent()
    object SwapOneClickSwapConfirm : ProductEvent()

    /**
     * Transfer Of Service
     */
    object TosPlanGridView : ProductEvent()
    object TosPlanDetailView : ProductEvent()
    object TosPlanEnrollStarts : ProductEvent()
    object TosPlanEnrollVerifications : ProductEvent()
    object TosConfirm : ProductEvent()
    object TosEnrollConfirm : ProductEvent()
    object TosTransferDate : ProductEvent()
    object TosNewAddress : ProductEvent()
    object TosVerification : ProductEvent()

    /**
     * Ancillary Service Product
     */
    object AncillaryServiceProductGridView : ProductEvent()
    object AncillaryServiceProductStarts : ProductEvent()
    object AncillaryServiceProductDetailsView : ProductEvent()
    object AncillaryServiceProductVerification : ProductEvent()
    object AncillaryServiceProductConfirm : ProductEvent()
    object AncillaryServiceProductEnrolled : ProductEvent()
    object AncillaryServiceEnrollProductStarts : ProductEvent()
    object AncillaryServiceEnrollProductVerification : ProductEvent()
    object AncillaryServiceEnrollProductConfirm : ProductEvent()
    object AncillaryServiceEnrollProductCancel : ProductEvent()

    /**
     * The ProductNonCommodity objects share the "product_" prefix with the Products group, so
     * their keys stay separate only through the full name.
     */
    object ProductNonCommodityGridView : ProductEvent()
    object ProductNonCommodityStartCheckout : ProductEvent()
    object ProductNonCommodityEnrollmentConfirmation : ProductEvent()

    /**
     * Events
     */
    object ShoppingCartOpen : ProductEvent()
    object ShoppingCartView : ProductEvent()
    object ShoppingCartAdd : ProductEvent()
    object ShoppingCartRemove : ProductEvent()
    object ShoppingCartCheckout : ProductEvent()

    object StartDateSelected : ProductEvent()
    /**
     * ProductEnrollmentConfirmation is not in AllProductEventObjects, so an analytic event with
     * its key is dropped by generateWithAnalyticEvents.
     */
    object ProductEnrollmentConfirmation : ProductEvent()

    /**
     * The key is the class simple name converted to snake case, with a leading underscore removed
     * and then lowercased. For example, TosPlanGridView gives "tos_plan_grid_view", assuming
     * camelCaseToSnakeCase puts an underscore before each capital. Renaming an object therefore
     * changes its key, and with it the analytic event ids it matches.
     */
    val key: String
        get() = (this::class.simpleName?.camelCaseToSnakeCase() ?: "unknown").removePrefix("_").toLowerCase()

    /**
     * The lookup goes by key, so the key property and the table behind Events must agree on
     * spelling.
     */
    fun hitCode(): String {
        return Events.getEventHitCode(key)
    }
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
