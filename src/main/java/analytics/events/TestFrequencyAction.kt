/*
 * Reports a test version as one event variable, built from a value fixed at construction and
 * returned by the EVarsCompute-shaped invoke.
 */
package analytics.events

import analytics.enums.TestVersion
import analytics.framework.context.AnalyticsContext

/**
 * Version is reported through toString() under "e.testVersion"; the context is unused.
 */
internal class TestFrequencyAction(
    testVersion: TestVersion
) : (AnalyticsContext) -> Map<String, String> {

    private val testVersion = testVersion

    /**
     * Every call returns a fresh, equal one-entry map regardless of the context passed in.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "e.testVersion" to testVersion.toString()
        )
    }
}
