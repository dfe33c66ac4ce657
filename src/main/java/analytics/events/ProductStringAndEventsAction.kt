/*
 * Fixes an events string and a products string at construction and returns both as event variables
 * whenever it is invoked as an EVarsCompute function.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * Supplies "&&events" and "&&products" as given; both strings pass through unchanged and the
 * context argument is never read.
 */
internal class ProductStringAndEventsAction(
    productEvents: String,
    products: String
) : (AnalyticsContext) -> Map<String, String> {

    private val productEvents = productEvents

    private val products = products

    /**
     * The two keys differ, so the map always has exactly two entries; empty strings are kept as
     * empty values, not dropped.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "&&events" to productEvents,
            "&&products" to products
        )
    }
}
