package analytics.framework.context

import analytics.trackers.AnalyticsTracker

/**
 * What every step of an event works on: the [tracker] that receives the tracked states and actions,
 * and the app's session data in [globalContextData]. One instance serves the whole app, so the
 * session stores carry values from one event to the next.
 */
class AnalyticsContext(
    val tracker: AnalyticsTracker,
    val globalContextData: GlobalContextData
)
