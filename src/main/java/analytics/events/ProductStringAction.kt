/*
 * Holds one products string and returns it as a one-entry variable map each time it is invoked,
 * matching the EVarsCompute function type.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * The products string is sent unchanged under the "&&products" key.
 */
class ProductStringAction(private val products: String) : (AnalyticsContext) -> Map<String, String> {
    override fun invoke(it: AnalyticsContext) = mapOf(
        "&&products" to products)
}
