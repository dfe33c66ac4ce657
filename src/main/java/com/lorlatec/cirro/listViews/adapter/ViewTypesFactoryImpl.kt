/*
 * Maps list item view types to integer view-type codes, and maps those codes back to view holders
 * for the adapter. Each type() overload returns a layout resource id. holder() switches on that
 * same id to inflate the matching generated binding and wrap it in a holder class. The layout id
 * therefore acts both as the adapter's view-type key and as the layout to inflate, so an item only
 * displays if its type() id has a matching holder() branch. The two injected dependencies reach
 * only the holders whose constructors take them.
 */
package com.lorlatec.cirro.listViews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.settings.UserSettings
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.HeatMapChartCardBinding
import com.lorlatec.cirro.databinding.ItemBlogPostBinding
import com.lorlatec.cirro.databinding.ItemDashboardPromoCardBinding
import com.lorlatec.cirro.databinding.ItemPaymentHistoryBinding
import com.lorlatec.cirro.databinding.ItemPaymentMethodCardBinding
import com.lorlatec.cirro.databinding.ItemRenewalCompletePlanInformationBinding
import com.lorlatec.cirro.databinding.ItemRenewalCompletePlanSubmittedBinding
import com.lorlatec.cirro.databinding.ItemRenewalCompleteServiceInformationBinding
import com.lorlatec.cirro.databinding.LayoutNewCustomerUsageCardBinding
import com.lorlatec.cirro.databinding.LayoutUsageChartCardBinding
import com.lorlatec.cirro.databinding.PlanOfferCardBinding
import com.lorlatec.cirro.databinding.TosPlanOptionsCardBinding
import com.lorlatec.cirro.listViews.holder.BlogPostViewHolder
import com.lorlatec.cirro.listViews.holder.DashboardPromoViewHolder
import com.lorlatec.cirro.listViews.holder.HeatMapViewHolder
import com.lorlatec.cirro.listViews.holder.NewCustomerUsageCardViewHolder
import com.lorlatec.cirro.listViews.holder.PaymentHistoryItemViewHolder
import com.lorlatec.cirro.listViews.holder.PaymentMethodItemViewHolder
import com.lorlatec.cirro.listViews.holder.PlanInformationViewHolder
import com.lorlatec.cirro.listViews.holder.PlanOfferViewHolder
import com.lorlatec.cirro.listViews.holder.PlanSubmittedViewHolder
import com.lorlatec.cirro.listViews.holder.ServiceInformationViewHolder
import com.lorlatec.cirro.listViews.holder.TosPlanOptionsViewHolder
import com.lorlatec.cirro.listViews.holder.UsageChartViewHolder
import com.lorlatec.cirro.listViews.viewTypes.AddressSelectionViewType
import com.lorlatec.cirro.listViews.viewTypes.BlogPostViewType
import com.lorlatec.cirro.listViews.viewTypes.PaymentHistoryViewType
import com.lorlatec.cirro.listViews.viewTypes.PaymentMethodViewType
import com.lorlatec.cirro.listViews.viewTypes.PlanInformationViewType
import com.lorlatec.cirro.listViews.viewTypes.PlanOfferViewType
import com.lorlatec.cirro.listViews.viewTypes.PlanSubmittedViewType
import com.lorlatec.cirro.listViews.viewTypes.ServiceInformationViewType
import javax.inject.Inject

/**
 * Built by injection. The tracker and settings are kept for the factory's lifetime and shared by
 * every holder it creates that needs them.
 */
class ViewTypesFactoryImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTrackingManager,
    private val userSettings: UserSettings
) : ViewTypesFactory {
    /**
     * `type` is expected to be an id returned by a type() overload, and `view` is the parent list.
     * An id with no branch throws RuntimeException("Illegal view type") instead of falling back to
     * a default holder, so a mismatch crashes when the holder is created.
     */
    override fun holder(type: Int, view: ViewGroup): BaseViewHolder<*> {
        // The inflater comes from the parent's context, so inflated cards use that context's
        // theme.
        val inflater = LayoutInflater.from(view.context)
        return when (type) {
            R.layout.item_payment_method_card -> {
                // attachToParent is false because the list adds the item view itself. Passing the
                // parent still lets the root's layout params be resolved against it.
                val binding = ItemPaymentMethodCardBinding.inflate(inflater, view, false)
                PaymentMethodItemViewHolder(binding)
            }
            R.layout.item_payment_history -> {
                val binding = ItemPaymentHistoryBinding.inflate(inflater, view, false)
                PaymentHistoryItemViewHolder(binding)
            }
            R.layout.layout_usage_chart_card -> {
                val binding = LayoutUsageChartCardBinding.inflate(inflater, view, false)
                // The usage chart, heat map, blog post and promo holders receive the tracker. For
                // example, BlogPostViewHolder uses it to log "Read More" taps before navigating.
                UsageChartViewHolder(binding, analyticsTracker)
            }
            R.layout.heat_map_chart_card -> {
                val binding = HeatMapChartCardBinding.inflate(inflater, view, false)
                HeatMapViewHolder(binding, analyticsTracker)
            }
            R.layout.item_blog_post -> {
                val binding = ItemBlogPostBinding.inflate(inflater, view, false)
                BlogPostViewHolder(binding, analyticsTracker)
            }
            R.layout.plan_offer_card -> {
                val binding = PlanOfferCardBinding.inflate(inflater, view, false)
                PlanOfferViewHolder(binding)
            }
            R.layout.item_renewal_complete_plan_submitted -> {
                val binding = ItemRenewalCompletePlanSubmittedBinding.inflate(inflater, view, false)
                PlanSubmittedViewHolder(binding)
            }
            R.layout.item_renewal_complete_plan_information -> {
                val binding = ItemRenewalCompletePlanInformationBinding.inflate(inflater, view, false)
                PlanInformationViewHolder(binding)
            }
            R.layout.item_renewal_complete_service_information -> {
                val binding = ItemRenewalCompleteServiceInformationBinding.inflate(inflater, view, false)
                ServiceInformationViewHolder(binding)
            }
            R.layout.tos_plan_options_card -> {
                val binding = TosPlanOptionsCardBinding.inflate(inflater, view, false)
                TosPlanOptionsViewHolder(binding)
            }
            R.layout.layout_new_customer_usage_card -> {
                val binding = LayoutNewCustomerUsageCardBinding.inflate(inflater, view, false)
                NewCustomerUsageCardViewHolder(binding)
            }
            R.layout.item_dashboard_promo_card -> {
                val binding = ItemDashboardPromoCardBinding.inflate(inflater, view, false)
                // This is the only branch that passes userSettings. DashboardPromoViewHolder
                // writes dismissal flags to it when a card is closed.
                DashboardPromoViewHolder(binding, userSettings, analyticsTracker)
            }
            else -> throw RuntimeException("Illegal view type")
        }
    }

    /**
     * Kotlin picks the overload from the argument's static type. The parameter itself is never
     * read; its type alone selects the id.
     */
    override fun type(paymentHistoryViewType: PaymentHistoryViewType): Int =
        R.layout.item_payment_history

    override fun type(paymentMethodViewType: PaymentMethodViewType): Int =
        R.layout.item_payment_method_card

    override fun type(blogPostViewType: BlogPostViewType): Int = R.layout.item_blog_post
    /**
     * For example, a PlanOfferViewType yields R.layout.plan_offer_card, which holder() turns into
     * a PlanOfferViewHolder with a PlanOfferCardBinding.
     */
    override fun type(planOfferViewType: PlanOfferViewType): Int = R.layout.plan_offer_card
    override fun type(planSubmittedViewType: PlanSubmittedViewType): Int =
        R.layout.item_renewal_complete_plan_submitted
    override fun type(addressSelectionViewType: AddressSelectionViewType): Int =
        R.layout.item_address_selection_row
    override fun type(planInformationViewType: PlanInformationViewType): Int =
        R.layout.item_renewal_complete_plan_information
    override fun type(serviceInformationViewType: ServiceInformationViewType): Int =
        R.layout.item_renewal_complete_service_information
}
