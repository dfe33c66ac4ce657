/*
 * Pairs a campaign list with a click description and reports both in one map.
 */
package analytics.events

import analytics.enums.ClickActionDescription
import analytics.framework.context.AnalyticsContext
import analytics.framework.models.CampaignList

/**
 * Combines an e. campaign variable with a p. click description so one call records both.
 */
internal class CampaignListClickedAction(
  private val campaignList: CampaignList,
  private val clickActionDescription: ClickActionDescription
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * Two entries, campaign list first; the e.campaignList key matches the shown event, so shown and
   * clicked values line up.
   */
  override fun invoke(context: AnalyticsContext) = mapOf(
    "e.campaignList" to campaignList.toString(),
    "p.clickActionDescription" to clickActionDescription.toString()
  )
}
