package analytics.products

/**
 * Joins one token per event with commas; ProductDetailsView events use toString(), all others use
 * their key, possibly rewritten.
 */
object EventStringGenerator {
    /**
     * An empty list yields an empty string.
     */
    fun generate(events : List<ProductEvent> = listOf()) : String  = events.map { event ->
        event.takeIf { it is ProductEvent.ProductDetailsView }?.toString() ?: run {
            // Keys starting with "e" that don't already contain "event" get every "e" replaced by "event"
            event.key.takeIf { it.startsWith("e") && !it.contains("event") }?.replace("e","event") ?: event.key
        }
    }.joinToString(",") {
        "$it"
    }

}
