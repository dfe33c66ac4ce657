/*
 * Wraps a CampaignName and emits it as one entry when invoked.
 */
package analytics.events

import analytics.enums.CampaignName
import analytics.framework.context.AnalyticsContext

/**
 * Reports only the campaign name, using its toString() form under an "e." key.
 */
class InternalCampaignShownAction(private val campaignName: CampaignName ) : (AnalyticsContext) -> Map<String, String> {
    /**
     * The context is not read, and the map is rebuilt on every call.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.campaignName" to campaignName.toString()
    )
}
