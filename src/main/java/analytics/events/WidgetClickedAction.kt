/*
 * Builds the analytics variables for a widget click, ignoring the context: the widget name goes
 * under an "e." key and the click description under a "p." key, both by toString().
 */
package analytics.events

import analytics.enums.ClickActionDescription
import analytics.enums.WidgetName
import analytics.framework.context.AnalyticsContext

internal class WidgetClickedAction(
    private val widgetName: WidgetName,
    private val clickActionDescription: ClickActionDescription,
): Function1<AnalyticsContext, Map<String, String>> {
    override operator fun invoke(analyticsContext: AnalyticsContext): Map<String, String> =
        mapOf<String, String>(
            "e.widgetName" to widgetName.toString(),
            "p.clickActionDescription" to clickActionDescription.toString()
        )
}
