/*
 * Builds the semicolon-delimited product string for a cross-served product: an empty first field,
 * then the trimmed SKU, a fixed quantity of 1, the trimmed price, the event list and the
 * context-data list. generateWithAnalyticEvents turns analytics events into product events and
 * passes them to generate, which writes the fields in that fixed order and then strips unwanted
 * punctuation.
 */
package analytics.products.crossserve

import analytics.framework.events.AnalyticsEvent
import analytics.products.ProductEvent
import analytics.products.AllProductEventObjects

object ProductStringCrossServeGenerator {
    fun generateWithAnalyticEvents(
        data: ProductStringCrossServeData,
        analyticEvents: List<AnalyticsEvent> = emptyList(),
        productEvents: List<ProductEvent> = emptyList(),
    ): String {
        // Each analytics event is matched to the first product event whose key equals its eventId,
        // and events with no match are dropped. The explicit productEvents are added after the
        // matched ones.
        val allProductEvents = analyticEvents.mapNotNull { event ->
            AllProductEventObjects.find { it.key == event.eventId }
        } + productEvents

        return generate(data, allProductEvents)
    }

    fun generate(data: ProductStringCrossServeData, events: List<ProductEvent> = emptyList()): String {
        val productString = buildString {
            append(";")
            // productId;
            append(data.productSku.trim())
            append(";")
            // quantity;
            append(1)
            append(";")
            // price;
            append(data.productPrice.trim())
            append(";")
            // firstEvent=1|secondEvent=1
            append(
                events.joinToString("|") {
                    // Product-detail views contribute their own text, with no "=1" suffix.
                    if (it is ProductEvent.ProductDetailsView) return@joinToString it.toString()
                    // Short keys are widened, so key "e12" becomes "event12=1". Every "e" in such
                    // a key is replaced, not only the first.
                    val key = if (it.key.startsWith("e") && !it.key.contains("event")) {
                        it.key.replace("e", "event")
                    } else it.key
                    "$key=1"
                },
            )
            append(";")
            // context1=data1|context2=data2
            append(
                data.toEvarList()
                    .map {
                        // Incentive values lose all whitespace, and any value that is blank after
                        // trimming is left out entirely.
                        val string = if (it is ProductEvarCrossServe.ProductIncentive) {
                            it.toString().replace("\\s".toRegex(), "")
                        } else {
                            it.toString()
                        }
                        string.trim()
                            .takeIf { value -> value.isNotBlank() }
                            ?.let { value -> "${it.key}=$value" }
                    }
                    .filterNotNull()
                    .joinToString("|"),
            )
        }

        // Strip every character in the range "$".."'" and double quotes from the result
        val regex = "[\$-'\"]".toRegex()
        // For example, a price of "$9.99" ends up as "9.99".
        return productString.replace(regex, "")
    }
}
