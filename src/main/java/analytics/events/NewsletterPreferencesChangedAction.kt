/*
 * Turns the newsletter opt-in flag into one labelled entry on each call.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * True is reported as "Opted In", false as "Opted Out", under a "p." key.
 */
class NewsletterPreferencesChangedAction(private val newsletterOptIn: Boolean) : (AnalyticsContext) -> Map<String, String> {
    /**
     * The context is ignored, and only the two fixed labels can appear.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "p.newsletterOptIn" to if (newsletterOptIn) "Opted In" else "Opted Out")
}
