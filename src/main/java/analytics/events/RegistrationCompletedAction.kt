/*
 * Records whether the user opted into the newsletter when registration completed, as one
 * text-valued variable computed by an EVarsCompute-shaped class.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * The Boolean argument never reaches invoke; only its converted text is kept.
 */
internal class RegistrationCompletedAction(
    newsletterOptIn: Boolean
) : (AnalyticsContext) -> Map<String, String> {

    /**
     * Converted once at construction: true becomes "Opted In", false becomes "Opted Out".
     */
    private val newsletterOptIn = if (newsletterOptIn) "Opted In" else "Opted Out"

    /**
     * Always returns exactly one entry, so a registration event never reports a missing opt-in
     * value.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "p.newsletterOptIn" to newsletterOptIn
        )
    }
}
