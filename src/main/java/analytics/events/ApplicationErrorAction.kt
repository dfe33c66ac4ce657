/*
 * Turns one ApplicationError into a single reported entry, independent of the context passed in.
 */
package analytics.events

import analytics.enums.ApplicationError
import analytics.framework.context.AnalyticsContext

/**
 * The error goes under a p. key, unlike the e. keys used for account variables.
 */
internal class ApplicationErrorAction(
  private val applicationError: ApplicationError
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * The text comes from toString, so any change to that string form changes the reported values.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("p.applicationError" to applicationError.toString())
}
