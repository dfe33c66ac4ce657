/*
 * Wraps a CampaignList and reports it as one entry when invoked.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.models.CampaignList

/**
 * Emits only the campaign list, without a click description, to mark that it was displayed.
 */
internal class CampaignListShownAction(private val campaignList: CampaignList) :
  (AnalyticsContext) -> Map<String, String> {
  /**
   * The context is ignored, and the key matches the one used by the clicked event.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("e.campaignList" to campaignList.toString())
}
