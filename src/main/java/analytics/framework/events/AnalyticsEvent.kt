package analytics.framework.events

import analytics.framework.context.AnalyticsContext

/**
Model of a single event.

Each of the [trackerActions] is sorted by order and then executed in sequence.
See each Action's class for specificities.
 */
class AnalyticsEvent(
  /**
  Use this as the `eventName` in [analytics.trackers.AnalyticsTracker] classes.
   */
  name: String,
  /**
  [eventId] will be sent to analytics clients with the event and accumulated historically.
   */
  code: String = "",
  vararg trackerActions: TrackerAction
) {

  val eventName: String = name
  val eventId: String = code

  internal val trackerActions: List<TrackerAction>

  /**
  @param steps A list of [TrackerAction] phases expected. Can be in any
  order as every action is sorted [TrackerAction.order].
   */
  constructor(
    name: String,
    code: String = "",
    steps: Iterable<TrackerAction>
  ) : this(name, code, trackerActions = *steps.toList().toTypedArray())

  init {
    this.trackerActions = trackerActions.asIterable().sortedBy { it.order }
  }

  /**
   * Same steps as record, but returns the final map. With no actions the result is an empty map.
   */
  internal fun recordWithResult(context: AnalyticsContext): Map<String, String> {
    EventValidator.validate(this)

    var contextData: Map<String, String> = mapOf()

    val actions = mutableListOf<TrackerAction>()
    for (action in trackerActions) {
      // The additional actions are flattened only one level. Their own additionalActions are never
      // expanded.
      actions.addAll(action.additionalActions)
      actions.add(action)
    }

    // The list is re-sorted because additional actions can carry any order. sortedBy is stable, so
    // on equal orders an action's extras run before it, and earlier actions run before later ones.
    for (action in actions.sortedBy { it.order }) {
      contextData = action.handleAction(context = context, contextData = contextData)
    }
    return contextData
  }

  /**
  Records an analytics event.
   */
  fun record(context: AnalyticsContext) {
    EventValidator.validate(this)

    var contextData: Map<String, String> = mapOf()

    val actions = mutableListOf<TrackerAction>()
    for (action in trackerActions) {
      actions.addAll(action.additionalActions)
      actions.add(action)
    }

    for (action in actions.sortedBy { it.order }) {
      contextData = action.handleAction(context = context, contextData = contextData)
    }
  }
}
