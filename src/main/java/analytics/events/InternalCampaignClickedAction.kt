/*
 * Pairs a click description with a campaign name and reports both in one two-entry map.
 */
package analytics.events

import analytics.enums.CampaignName
import analytics.enums.ClickActionDescription
import analytics.framework.context.AnalyticsContext

/**
 * Click description goes under a "p." key and campaign name under an "e." key, both via
 * toString().
 */
class InternalCampaignClickedAction(private val clickActionDescription: ClickActionDescription, private val campaignName: CampaignName ) : (AnalyticsContext) -> Map<String, String> {
    /**
     * The click entry comes first by insertion order; the campaign key matches the shown event, so
     * shown and clicked campaigns can be compared.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "p.clickActionDescription" to clickActionDescription.toString(),
        "e.campaignName" to campaignName.toString()
    )
}
