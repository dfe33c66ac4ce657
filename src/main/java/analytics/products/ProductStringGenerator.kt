package analytics.products

import analytics.framework.events.AnalyticsEvent

object ProductStringGenerator {

    /**
     * Generate the final product string but first convert Analytic Events to Product Events, then
     * append the given Product Events to them; all of these end up in the final product string
     *
     * @param data - Pre-filled ProductStringData and extend it with data as needed
     * @param analyticEvents - Analytic Events, most likely products events, but could be other event as well which
     *                      will be filtered so that only product events are kept
     * @param productEvents - Product Events that need to be added to the final product string, extend data as needed
     *
     * @return product string in a format expected by adobe to determine Products for each analytic event
     */
    fun generateWithAnalyticEvents(
            data: ProductStringData,
            analyticEvents: List<AnalyticsEvent> = emptyList(),
            productEvents: List<ProductEvent> = emptyList()
    ): String {
        // Matching is by exact key equality with eventId. Analytic events with no matching key are
        // dropped silently, and if several objects ever shared a key, find would return only the
        // first in list order.
        val convertedEvents = analyticEvents.mapNotNull { analyticEvent ->
            AllProductEventObjects.find { it.key == analyticEvent.eventId }
        }
        // Converted events come before the explicitly given events. Duplicates are kept, so the
        // same event can appear twice in the output.
        return generate(data, convertedEvents + productEvents)
    }

    /**
     * Generate the final product string
     *
     * @param data - Pre-filled ProductStringData and extend it with data as needed
     * @param events - Product Events that need to be added to the final product string, extend data as needed
     *
     * @return product string in a format expected by adobe to determine Products for each analytic event
     */
    fun generate(
            data: ProductStringData,
            events: List<ProductEvent> = emptyList()
    ): String {
        // The output has the fields category;sku;quantity;price;events;evars. The category is left
        // empty, which is why the string starts with ";".
        val product = StringBuilder(";")
                .append(data.productSku.trim())
                .append(";;;") // leaving the quantity and price portions empty
                .append(events.joinToString("|") { event ->
                    when (event) {
                        is ProductEvent.ProductDetailsView -> event.toString()
                        else -> event.key.let {
                                            // Every "e" in the key is replaced, not just the first
                                            // one. For example, "ecommerce_units" becomes
                                            // "eventcommeventrceventunits". Keys that already
                                            // contain "event" are left unchanged.
                                            if (it.startsWith("e") && !it.contains("event")) it.replace("e", "event") else it
                                        } + "=1"
                            }
                        })
                .append(";")
                .append(
                        data.toEvarList()
                                .mapNotNull { productEvar ->
                                    /**
                                     * Strip whitespace from price values and drop blank values
                                     */
                                    (when (productEvar) {
                                        is ProductEvar.ProductPriceElectricity,
                                        is ProductEvar.ProductPriceGas,
                                        is ProductEvar.ProductIncentive,
                                        is ProductEvar.ProductPricePerUnitGas -> productEvar.toString().replace("\\s".toRegex(), "")
                                        else -> productEvar.toString()
                                    })
                                            .trim()
                                            .takeIf { it.isNotBlank() }
                                            ?.let { "${productEvar.key}=$it" }
                                }
                                .joinToString("|")
                )
                .toString()

        // remove the characters $ % & ' and " from the whole product string
        return product.replace("[$-'\"]".toRegex(), "")
    }
}
