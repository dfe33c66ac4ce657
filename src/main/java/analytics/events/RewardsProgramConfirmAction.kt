/*
 * Reports the name of the confirmed rewards program as one event variable, from a string fixed
 * when the instance is built.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * Passes the program name through unchanged, so an empty string is reported as an empty value.
 */
internal class RewardsProgramConfirmAction(
    rewardsProgramName: String
) : (AnalyticsContext) -> Map<String, String> {

    private val rewardsProgramName = rewardsProgramName

    /**
     * The context is not read, so the result is the same for every caller and every call.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "p.rewardsProgramName" to rewardsProgramName
        )
    }
}
