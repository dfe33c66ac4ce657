/*
 * Builds the variables for a promo interaction from a click action description captured at
 * construction; each call returns a fresh one-entry map that fits the EVarsCompute type.
 */
package analytics.events

import analytics.enums.ClickActionDescription
import analytics.framework.context.AnalyticsContext

/**
 * Emits one "p." key whose value is the enum's toString(), so renaming a constant changes the
 * reported value.
 */
internal class PromoInteractionAction(
    clickActionDescription: ClickActionDescription
) : (AnalyticsContext) -> Map<String, String> {

    private val clickActionDescription = clickActionDescription

    /**
     * WidgetClickedAction uses the same "p.clickActionDescription" key, so promo and widget clicks
     * report their description under one variable.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "p.clickActionDescription" to clickActionDescription.toString()
        )
    }
}
