/*
 * Shows the transfer-of-service plan offers as a list and reports them to analytics. When the view
 * is created, the address is filled in, the retry button is wired and plans are requested from vm.
 * From onStart, vm.eventsFlow is collected, and each event switches the loading, error and list
 * layouts. A SetTosPlans event builds one card per plan from vm.state, attaches them to the list
 * and sends one product-string analytics batch for all plans. offerCards lives with the fragment
 * and is emptied only when the view is destroyed.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent
import analytics.products.ProductStringData
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.BaseViewType
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.analytics.AnalyticsHelper
import com.melroria.core.models.tos.TosEvent
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosPlanOptionsBinding
import com.lorlatec.cirro.listViews.adapter.CirroAdapter
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory
import com.lorlatec.cirro.listViews.viewTypes.TosPlanOptionsViewType
import com.lorlatec.cirro.utils.viewBindingWithBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseTosFragment::class)
class TosPlanOptionsFragment :
    Hilt_TosPlanOptionsFragment<BaseScreen, EmptyPresenter>(
        R.layout.fragment_tos_plan_options
    ), BaseScreen {

    @Inject
    lateinit var viewTypesFactory: ViewTypesFactory

    /**
     * Cards are appended on each SetTosPlans event and cleared only in onDestroyView, so a second
     * SetTosPlans within the same view adds the new cards after the existing ones.
     */
    private var offerCards = mutableListOf<BaseViewType>()

    override val headerTitle: Int = R.string.transfer_service
    override var headerStep: Int = 1

    private val binding by viewBindingWithBinder(FragmentTosPlanOptionsBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration): EmptyPresenter {
        return EmptyPresenter(this, configuration)
    }

    override fun onStart() {
        super.onStart()
        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. Events other than the four handled cases fall into the empty else branch and
        // are ignored.
        job = vm.eventsFlow.onEach {
            when (it) {
                is TosEvent.HideLoadingScreen -> toggleLoadingScreen(false)
                is TosEvent.ShowLoadingScreen -> toggleLoadingScreen(true)
                is TosEvent.ShowErrorScreen -> {
                    toggleLoadingScreen(false)
                    showErrorLayout(true)
                }
                is TosEvent.SetTosPlans -> {
                    toggleLoadingScreen(false)
                    showErrorLayout(false)
                    // The plans come from vm.state at the moment the event is handled, not from
                    // the event itself.
                    setTosPlans(vm.state.value.plansList)
                    productStringAnalytics(vm.state.value.plansList)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initUI()
        configureUIListeners()
        // Results are not returned here; they arrive as events through the flow collected in
        // onStart.
        vm.getTosPlans()
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including a return from another screen, separately from the
        // product batch sent once plans load.
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.tosProductChartView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so without this a recreated view would start with the
        // previous view's cards.
        offerCards.clear()
    }

    private fun initUI() {
        binding?.newAddressForPlans?.text = vm.newServiceAddress.value.toString()
    }

    private fun configureUIListeners() {
        binding?.planOptionsErrorButton?.setOnClickListener {
            // The error layout is hidden before the retry, and any loading or error state that
            // follows is driven by the events the request produces.
            showErrorLayout(false)
            vm.getTosPlans()
        }
    }

    private fun setTosPlans(tosPlans: List<TosPlanOffer>) {
        binding?.planOptionsListLayout?.planOffersList?.let {
            for (offer in tosPlans) {
                offerCards.add(
                    TosPlanOptionsViewType(
                        offer,
                        vm,
                    )
                )
            }
            // When the fragment has no activity, the cards are still added to offerCards but no
            // adapter is attached.
            if (activity != null) {
                it.adapter = CirroAdapter(offerCards, viewTypesFactory)
                it.layoutManager = LinearLayoutManager(it.context)
            }
        }
    }

    private fun showErrorLayout(isEnabled: Boolean) {
        binding?.apply {
            // The error layout and planOptionsLayout are always shown in opposite states.
            planOptionsErrorLayout.visibility = if (isEnabled) View.VISIBLE else View.GONE
            planOptionsLayout.visibility = if (isEnabled) View.GONE else View.VISIBLE
        }
    }

    private fun toggleLoadingScreen(isEnabled: Boolean) {
        binding?.let {
            it.progressBar.visibility = if (isEnabled) View.VISIBLE else View.GONE
            // This switches planOptionsListLayout's root, not planOptionsLayout. After
            // ShowErrorScreen, the progress bar is gone, the list root is visible, the error
            // layout is visible and planOptionsLayout is gone.
            it.planOptionsListLayout.root.visibility = if (isEnabled) View.GONE else View.VISIBLE
        }
    }

    private fun productStringAnalytics(tosPlans: List<TosPlanOffer>) {
        val plans = arrayListOf<ProductStringData>()

        tosPlans.forEach { tosPlanOffer ->
            val efl500 = tosPlanOffer.efl500KWHPrice
            val efl1000 = tosPlanOffer.efl1000KWHPrice
            val efl2000 = tosPlanOffer.efl2000KWHPrice
            val averageRate = tosPlanOffer.avgPrice.toString()
            // termLength and the rate type below both use toIntOrNull(), which yields null on a
            // non-numeric string. A null termLength becomes 0.
            val termLength = tosPlanOffer.termLength?.toIntOrNull() ?: 0
            // This uses the same parse as termLength but passes null rather than 0 on failure. For
            // "12", termLength is 12 and the helper gets 12; for "abc", termLength is 0 and the
            // helper gets null.
            val rateTypeInt = AnalyticsHelper.getPlanRateTypeInt(tosPlanOffer.termLength?.toIntOrNull())
            val rateType = rateTypeInt.toString()
            val productGridId = tosPlanOffer.productGridPosition
            val incentiveValue = tosPlanOffer.incentives.toString()
            val productGroupName = tosPlanOffer.offerName.toString()

            // The arguments are positional: EFL prices at 500, 1000 and 2000 kWh, the average rate
            // and the term, then four flags set to false, false, true, false.
            val planDetails = ProductStringData(
                efl500,
                efl1000,
                efl2000,
                averageRate,
                termLength,
                false,
                false,
                true,
                false,
                planRateType = rateType,
                productGridPosition = productGridId,
                productIncentive = incentiveValue,
                productPrice = tosPlanOffer.price.toString(),
                productSku = tosPlanOffer.offerCode.toString(),
                terminationFee = tosPlanOffer.cancellationFee.toString(),
                planName = productGroupName,
            )
            plans.add(planDetails)
        }

        // All plans go out in one call, tied to the chart-view event and ProductGridView, and the
        // page is tracked after that.
        analyticsTrackingManager.trackMultipleProductString(
            plans, listOf(CommonAnalyticsEvents.tosProductChartView), listOf(
                ProductEvent.ProductGridView
            )
        )
        trackAnalyticsPage(AnalyticsPageNames.tosNewAddressSelectPlan)
    }

    /**
     * No page descriptor is supplied; the page is tracked only by the explicit trackAnalyticsPage
     * call once plans load.
     */
    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }

}
