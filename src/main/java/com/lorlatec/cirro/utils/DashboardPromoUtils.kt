/*
 * Builds dashboard promo cards and reports how the promo carousel is seen and clicked to
 * AnalyticsTrackingManager. Callers pass card positions zero-based. Each report converts them to
 * one-based numbers and to IDs such as "P3", with the card count as the total seen. The scroll
 * listener and the first-time report read the cards through the getPromoCards lambda on every
 * call, so they always see the current list. promoCarouselAllAnalyticsFirstTime reports every card
 * at once with only the first visible; the scroll listener then reports single cards from the
 * second onward.
 */
package com.lorlatec.cirro.utils

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.framework.models.CampaignList
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clog.Clog
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.models.promooptions.PromoOption
import com.lorlatec.cirro.R
import com.lorlatec.cirro.listViews.viewTypes.DashboardPromoViewType

object DashboardPromoUtils {
    /**
     * Every field comes from string resources except position, which is fixed at 1. isMonthToMonth
     * only switches which title and subtitle resources are used.
     */
    fun promoOptionFromRenewalInfo(context: Context, isMonthToMonth: Boolean): PromoOption {
        return PromoOption(
            promo = context.getString(R.string.renew_eligible_promo),
            isHidden = false,
            position = 1,
            title = context.getString(if (isMonthToMonth) R.string.renew_plan_m2m_card_title else R.string.renew_plan_card_title),
            subtitle = context.getString(if (isMonthToMonth) R.string.renew_plan_m2m_text else R.string.renew_plan_text),
            iconName = "",
            cta = "",
            buttonTitle = context.getString(R.string.view_renewal_plans_btn_text),
            aaTag = context.getString(R.string.renew_eligible_aaTag)
        )
    }

    /**
     * Sends one click event for a single carousel card. For example, position 2 with size 5
     * reports number "3", total "5" and ID "P3". The description becomes the campaign's aaTag, cta
     * becomes the campaign cta, and promo becomes the click description's cta.
     */
    fun promoCarouselCTAClickAnalytics(
        analyticsTrackingManager: AnalyticsTrackingManager,
        promo: String,
        position: Int,
        size: Int,
        description: String,
        cta: String
    ) {
        val campaignList = mutableListOf<Campaign>()
        val newPosition = position + 1

        campaignList.add(
            Campaign(
                pageName = AnalyticsPageNames.dashboardHomePage.pageTitle,
                purpose = Purpose.Promo,
                aaTag = description,
                cta = cta,
                promoType = PromoType.Carousel,
                carouselPromoNumber = newPosition.toString(),
                carouselPromoTotalSeen = size.toString(),
                carouselPromoID = "P$newPosition",
                isVisible = Visibility.Visible
            )
        )
        val clickActionDescription = ClickActionDescription(
            pageTitle = AnalyticsPageNames.dashboardHomePage.pageTitle,
            clickType = ClickType.Promo,
            clickInteractionType = ClickInteractionType.ClickAction,
            cta = promo
        )

        analyticsTrackingManager.trackCampaignListClicked(
            campaignList = CampaignList(campaignList),
            clickActionDescription = clickActionDescription
        )
    }

    /**
     * The returned listener reacts to each onScrolled call, so one swipe can report the same card
     * many times. No deduplication happens here.
     */
    fun getPromosAnalyticsScrollListener(
        layoutManager: LinearLayoutManager,
        analyticsTrackingManager: AnalyticsTrackingManager,
        getPromoCards: () -> List<DashboardPromoViewType>
    ): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val itemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Index 0 is left out, so the first card is only reported by
                    // promoCarouselAllAnalyticsFirstTime. Indices at or past the list size are
                    // skipped too, and so is -1, which findFirstVisibleItemPosition returns when
                    // nothing is visible.
                    if (itemPosition in 1 until getPromoCards().size) {
                        promoCarouselScrollSpecificPositionAnalytics(
                            itemPosition,
                            analyticsTrackingManager,
                            getPromoCards
                        )

                    }
                } catch (e: Exception) {
                    // Any failure is logged and swallowed so that scrolling is never interrupted
                    // by analytics.
                    Clog.e(e)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        }
    }

    /**
     * Reports the card at itemPosition as the only visible campaign. For example, itemPosition 1
     * in a list of 4 gives number "2", total "4" and ID "P2". The card's buttonTitle is sent as
     * the cta.
     */
    private fun promoCarouselScrollSpecificPositionAnalytics(
        itemPosition: Int,
        analyticsTrackingManager: AnalyticsTrackingManager,
        getPromoCards: () -> List<DashboardPromoViewType>
    ) {
        try {
            // The list is fetched again here and may differ from the one range-checked in
            // onScrolled. An out-of-range index fails inside the try and is only logged.
            val promoCardsList = getPromoCards()
            val promoOption = promoCardsList[itemPosition].promoOption
            val position = itemPosition + 1
            analyticsTrackingManager.trackCampaignListShown(
                CampaignList(
                    listOf(
                        Campaign(
                            pageName = AnalyticsPageNames.dashboardHomePage.pageTitle,
                            purpose = Purpose.Promo,
                            aaTag = promoOption.aaTag,
                            cta = promoOption.buttonTitle,
                            promoType = PromoType.Carousel,
                            carouselPromoNumber = position.toString(),
                            carouselPromoTotalSeen = promoCardsList.size.toString(),
                            carouselPromoID = "P$position",
                            isVisible = Visibility.Visible
                        )
                    )
                ), true
            )
        } catch (e: Exception) {
            Clog.e("Error Exception on promoCarouselScrollSpecificPositionAnalytics :: " + e.message)
        }
    }

    /**
     * Sends every card in one call. For three cards this gives P1 Visible and P2, P3 NonVisible,
     * each with total "3". An empty list sends an empty campaign list.
     */
    fun promoCarouselAllAnalyticsFirstTime(
        analyticsTrackingManager: AnalyticsTrackingManager,
        getPromoCards: () -> List<DashboardPromoViewType>
    ) {
        // This call sits outside the try, so an exception thrown by getPromoCards reaches the
        // caller.
        val promoCardsList = getPromoCards()

        try {
            val campaignList = promoCardsList.mapIndexed { index, dashboardPromoViewType ->
                val position = index + 1
                val promoOption = dashboardPromoViewType.promoOption
                Campaign(
                    pageName = AnalyticsPageNames.dashboardHomePage.pageTitle,
                    purpose = Purpose.Promo,
                    aaTag = promoOption.aaTag,
                    cta = promoOption.buttonTitle,
                    promoType = PromoType.Carousel,
                    carouselPromoNumber = position.toString(),
                    carouselPromoTotalSeen = promoCardsList.size.toString(),
                    carouselPromoID = "P$position",
                    isVisible = if (index == 0) Visibility.Visible else Visibility.NonVisible
                )
            }
            analyticsTrackingManager.trackCampaignListShown(
                CampaignList(campaignList),
                true
            )
        } catch (e: Exception) {
            Clog.e("Error Exception on promoCarouselAllAnalyticsFirstTime :: " + e.message)
        }
    }
}
