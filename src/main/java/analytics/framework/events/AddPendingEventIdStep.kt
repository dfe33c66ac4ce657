/*
 * A tracker action at order 7 that passes the given event IDs to the global context data's
 * addPendingEventIds and returns the event's context data unchanged.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

/**
Store the new pending event IDs in 'globalContextData'

Does not effect 'eventContextData'
 */
class AddPendingEventIdStep(
  val eventIds: List<String>
) : TrackerAction(order = 7) {

  constructor(eventId: String) : this(listOf(eventId))
  constructor(vararg eventIds: String) : this(eventIds.toList())

  /**
   * Every constructor ends up here, so an ID containing a comma, such as "a,b", makes error()
   * throw IllegalStateException before the object exists; callers must split such values into
   * separate IDs first.
   */
  init {
    if (eventIds.any { "," in it }) {
      error("Event IDs should not contain commas, they should be split to individual IDs first")
    }
  }

  override fun handleAction(
    context: AnalyticsContext,
    contextData: Map<String, String>
  ): Map<String, String> {
    context.globalContextData.addPendingEventIds(eventIds)

    return contextData // unchanged
  }
}
