/*
 * Binds one promo option to a dashboard card whose icon, CTA action and dismissal all depend on
 * the promo's type string, parsed through PromoTypes.from. A CTA tap logs carousel analytics, then
 * opens the promo link in a Chrome tab or navigates to plan offers. Closing the card sets a
 * per-type dismissal flag in UserSettings. Types other than the two handled do nothing on tap or
 * close and show a fallback icon.
 */
package com.lorlatec.cirro.listViews.holder

import analytics.enums.DashboardFeatureType
import android.os.Bundle
import androidx.navigation.Navigation
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.models.promooptions.PromoTypes
import com.melroria.core.settings.UserSettings
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemDashboardPromoCardBinding
import com.lorlatec.cirro.listViews.viewTypes.DashboardPromoViewType
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.DashboardPromoUtils
import com.lorlatec.cirro.utils.NavigationHelper

/**
 * Single viewholder, but flexible enough to display different PromoOption items.
 */
class DashboardPromoViewHolder(
    private val binding: ItemDashboardPromoCardBinding,
    private val userSettings: UserSettings,
    private val analyticsTrackingManager: AnalyticsTrackingManager
) : BaseViewHolder<DashboardPromoViewType>(binding.root) {

    override fun bind(item: DashboardPromoViewType) {
        val promo = item.promoOption

        // Click listener
        binding.ctaButton.setOnClickListener {
            // Position and size are read when the tap happens, not at bind time, so they reflect
            // the card's current place in the carousel. Size is 0 if the holder is no longer
            // attached to an adapter. The aaTag is sent as both promo and description.
            DashboardPromoUtils.promoCarouselCTAClickAnalytics(
                analyticsTrackingManager = analyticsTrackingManager,
                promo = promo.aaTag,
                position = bindingAdapterPosition,
                size = bindingAdapter?.itemCount ?: 0,
                description = promo.aaTag,
                cta = promo.buttonTitle
            )
            when(PromoTypes.from(promo.promo)) {
                PromoTypes.SET_AND_SAVE ->
                    promo.cta.let { AppUtils.openChromeTab(context, it) }
                // A renewal tap logs a separate tile-click event before navigating.
                PromoTypes.RENEW_ELIGIBLE -> {
                    analyticsTrackingManager.trackTileClick(DashboardFeatureType.ViewRenewalPlans)
                    navigateToItem(
                        R.id.planOffersFragment
                    )
                }
                else -> {} // no-op
            }
        }

        // A null or blank URL such as "  " uses the drawable from promoIconRes. Any other value
        // goes through the AppUtils loadSvgOrOther extension.
        if (item.imageUrl.isNullOrBlank()) {
            // Drawable fallback
            binding.image.setImageResource(promoIconRes(promo.promo))
        } else {
            // non-blank url, show an image
            with(AppUtils) { binding.image.loadSvgOrOther(item.imageUrl) }
        }

        // Text items:
        binding.title.text = promo.title
        binding.body.text = promo.subtitle
        binding.ctaButton.text = promo.buttonTitle
    }

    /**
     * The base close handling runs first, then the type-specific flag is set.
     */
    override fun viewHolderOnClose(item: DashboardPromoViewType) {
        super.viewHolderOnClose(item)

        // Mark the closed promo as dismissed
        when (PromoTypes.from(item.promoOption.promo)) {
            PromoTypes.SET_AND_SAVE ->
                userSettings.drSetAndSavePromoCardDismissed = true
            PromoTypes.RENEW_ELIGIBLE ->
                userSettings.renewalPromoDismissed = true
            else -> {} // No-Op
        }
    }

    /**
     * Unrecognised promo strings get ic_no_network.
     */
    private fun promoIconRes(promo: String) = when (PromoTypes.from(promo)) {
        PromoTypes.SET_AND_SAVE -> R.drawable.ic_cirro_dr_set_and_save
        PromoTypes.RENEW_ELIGIBLE -> R.drawable.ic_cirro_renew_plan
        else -> R.drawable.ic_no_network
    }

    /**
     * Records the dashboard as the origin and navigates to the given destination.
     */
    private fun navigateToItem(toId: Int, data: Bundle? = null) {
        NavigationHelper.set(
            R.id.dashboardFragment
        )
        // `data` defaults to null, so the plan offers destination is opened without arguments.
        Navigation.findNavController(binding.root).navigate(toId,data)
    }
}
