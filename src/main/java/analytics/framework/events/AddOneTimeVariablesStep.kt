package analytics.framework.events

import analytics.framework.context.AnalyticsContext

/**
Edit 'eventContextData' by adding the result of
invoking [oneTimeVariables] to the existing data.

Not recorded in the global context data.
 */
data class AddOneTimeVariablesStep(
  internal val oneTimeVariables: (AnalyticsContext) -> Map<String, String>
) : TrackerAction(order = 6) {

  /**
   * Runs at order 6, so it sees the map built by lower-order actions. On a duplicate key the
   * invoked map's value wins, because the right side of map plus overrides the left.
   */
  override fun handleAction(
    context: AnalyticsContext,
    contextData: Map<String, String>
  ): Map<String, String> {
    // Not recorded in global context data.
    return contextData + oneTimeVariables.invoke(context)
  }
}
