/*
 * Wraps one widget name and returns it as an event variable whenever it is invoked as an
 * EVarsCompute-shaped function.
 */
package analytics.events

import analytics.enums.WidgetName
import analytics.framework.context.AnalyticsContext

/**
 * Builds the single "e.widgetName" property for a widget-shown event; the context argument is
 * unused.
 */
internal class WidgetShownAction(
    private val widgetName: WidgetName
): Function1<AnalyticsContext, Map<String, String>> {
    /**
     * The value is the widget name's toString() text; WidgetClickedAction uses the same key, so
     * shown and clicked widgets report under one variable.
     */
    override operator fun invoke(analyticsContext: AnalyticsContext): Map<String, String> =
        mapOf<String, String>(
            "e.widgetName" to widgetName.toString()
        )
}
