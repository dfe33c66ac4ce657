/*
 * Shows the plan offers available for one contract as two lists: the first offer on its own as the
 * renewal and the rest below it. onViewCreated sets up the toolbar, then starts a coroutine that
 * loads the contract and asks PlanOffersPresenter for offers. showPlans, the loading-indicator
 * methods and productStringAnalytics are the PlanOffersScreen callbacks that fill the view and
 * send analytics. The contract is fetched again in every coroutine that needs it, and messageId is
 * re-read from the activity intent on each use; neither is cached.
 */
package com.lorlatec.cirro.screens.account.plans

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent
import analytics.products.ProductStringData

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.analytics.AnalyticsHelper
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.screens.account.plans.offers.PlanOffersPresenter
import com.melroria.core.screens.account.plans.offers.PlanOffersScreen
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentPlanOffersBinding
import com.lorlatec.cirro.listViews.adapter.GMEAdapter
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory
import com.lorlatec.cirro.listViews.viewTypes.PlanOfferViewType
import com.lorlatec.cirro.listViews.viewTypes.ViewType
import com.lorlatec.cirro.utils.viewBindingWithBinder

import dagger.hilt.android.AndroidEntryPoint
import com.lorlatec.cirro.base.BaseMvpFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseMvpFragment::class)
class PlanOffersFragment :
    Hilt_PlanOffersFragment<PlanOffersScreen, PlanOffersPresenter>(R.layout.fragment_plan_offers),
    PlanOffersScreen {

    override fun showProgressBar(show: Boolean) {
        // Both supertypes provide showProgressBar, so Kotlin needs an explicit choice; this one
        // uses PlanOffersScreen's implementation, not the base fragment's.
        super<PlanOffersScreen>.showProgressBar(show)
    }

    override fun getAnalyticsPage(): PageDescriptor? {
        // Each call records a SWAP flow start and reports no page; the page itself is tracked
        // later in productStringAnalytics.
        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.SWAP)
        return null
    }

    @Inject
    lateinit var viewTypesFactory: ViewTypesFactory

    override fun createPresenter(configuration: PresenterConfiguration): PlanOffersPresenter {
        return PlanOffersPresenter(this, configuration)
    }

    /**
     * The binding is nullable, and every use goes through ?., so UI updates that arrive after the
     * view is gone do nothing instead of throwing.
     */
    private val binding: FragmentPlanOffersBinding? by viewBindingWithBinder(FragmentPlanOffersBinding::bind)
    private val args: PlanOffersFragmentArgs by navArgs()

    private fun setBackButtonView() {
        binding?.toolbarLayout?.closeButton?.setImageResource(R.drawable.left_arrow_button)
    }

    /**
     * Evaluated on every access; null when there is no activity, no intent data URI, or no
     * messageId parameter, and callers replace null with an empty string.
     */
    private val messageId: String? get() = activity?.intent?.data?.getQueryParameter("messageId")

    private fun onBackPress() {
        findNavController().navigateUp()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        configureUIListeners()
        initMenu()
        setBackButtonView()
        // Runs in the view lifecycle scope, so it is cancelled with the view; if no contract is
        // found, no offers are requested and the screen stays empty.
        viewLifecycleOwner.lifecycleScope.launch {
            val contract = getContract()
            contract?.let {
                presenter.getOffers(accountNumber, it, messageId ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including when the user returns from another screen, not only on
        // first display.
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.swapProductChartView)
    }

    private fun configureUIListeners() {
        binding?.toolbarLayout?.closeButton?.setOnClickListener { onBackPress() }
    }

    override fun showLoadingIndicator() {
        binding?.progressBarPlanOffers?.root?.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        binding?.progressBarPlanOffers?.root?.visibility = View.GONE
    }

    override fun showPlans(currentPlan: PlanOffer, offers: List<PlanOffer>) {
        binding?.apply {
            // For offers [A, B, C], A is the renewal and [B, C] are the others; for [A], the
            // others are empty; for an empty list, neither list is filled and the list layout's
            // visibility is left unchanged.
            val renewalOffer = offers.firstOrNull()
            val otherOffers =
                if (offers.size > 1) offers.subList(1, offers.size) else emptyList()
            subToolbarLayout.monthlyUsage.text =
                defaultToPlaceHolder(SystemUtils.formatNumber(currentPlan.averageMonthlyPlanUsage, 0))
            // The text shown is the genericDisclaimer of the first offer whose genericDisclaimer
            // is non-empty. If no offer qualifies, the bundled
            // general disclaimer string is used.
            planOfferListLayout.generalDisclaimer.text =
                offers.firstOrNull { it.genericDisclaimer.isNotEmpty() }?.genericDisclaimer
                    ?: getString(R.string.general_disclaimer)

            renewalOffer?.let {
                planOfferListLayout.root.visibility = View.VISIBLE
                planOfferListLayout.renewalList.apply rget@{
                    // Each list fetches the contract in its own coroutine. If the contract comes
                    // back null, the adapter is still set, but with no items.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val viewTypes = mutableListOf<ViewType>()
                        val contract = getContract()
                        contract?.let { contract ->
                            viewTypes.add(
                                PlanOfferViewType(
                                    renewalOffer,
                                    contract,
                                    messageId.orEmpty()
                                )
                            )
                        }
                        // The suspend call may return after the fragment is detached; without an
                        // activity the adapter and layout manager are not set.
                        if (activity != null) {
                            adapter = GMEAdapter(viewTypes, viewTypesFactory)
                            layoutManager = LinearLayoutManager(context)
                        }
                    }
                }
            }
            if (otherOffers.isNotEmpty()) {
                planOfferListLayout.root.visibility = View.VISIBLE
                planOfferListLayout.planOffersList.apply rget@{
                    viewLifecycleOwner.lifecycleScope.launch {
                        val viewTypes = mutableListOf<ViewType>()
                        val contract = getContract()
                        // Every remaining offer becomes one row, in the order given, and every row
                        // shares the same contract. A null contract gives an empty list.
                        otherOffers.forEach { offer ->
                            contract?.let { contract ->
                                viewTypes.add(
                                    PlanOfferViewType(
                                        offer,
                                        contract,
                                        messageId ?: ""
                                    )
                                )
                            }
                        }
                        if (activity != null) {
                            adapter = GMEAdapter(viewTypes, viewTypesFactory)
                            layoutManager = LinearLayoutManager(context)
                        }
                    }
                }
            }
        }
    }

    private suspend fun getContract(): Contract? {
        // Looks up the contract named by the navigation argument contractId for this account; null
        // means no match, and callers then skip building rows.
        return presenter.getContract(accountNumber, args?.contractId)
    }

    private fun initMenu() {
        binding?.apply {
            toolbarLayout.screenLabel.text = getString(R.string.plan_renewal_toolbar_title)
            toolbarLayout.screenLabel.setTextColor(requireContext().getColor(R.color.white))
            toolbarLayout.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue
                )
            )
        }
    }

    override fun productStringAnalytics(tosPlans: List<PlanOffer>) {
        // Builds one ProductStringData per plan, in input order. For example, termLength "12"
        // gives contractTerm 12 and passes 12 to getPlanRateTypeInt, while "abc" gives
        // contractTerm 0 and passes null.
        val list = tosPlans.map { plan ->
            val efl500KWHPrice = plan.efl500KWHPrice
            val efl1000KWHPrice = plan.efl1000KWHPrice
            val efl2000KWHPrice = plan.efl2000KWHPrice
            val avgPrice = plan.avgPrice
            // A non-numeric termLength counts as 0 months here; the rate type below gets null.
            val contractTermMonths = plan.termLength.toIntOrNull() ?: 0
            // These four flags are fixed for every plan on this screen and are not read from the
            // offer.
            val hasFreePowerPrice = false
            val isHomeownerTab = false
            val isTelcoOffer = true
            val isGreenPlan = false
            val planRateType = AnalyticsHelper.getPlanRateTypeInt(plan.termLength.toIntOrNull()).toString()
            val productGridPosition = plan.productGridPosition
            val incentives = plan.incentives
            val productVendor = plan.offerName
            val pricingInfo = plan.price
            val pricingOfferCode = plan.offerCode
            val productCancellationFee = plan.cancellationFee

            ProductStringData(
                contractRate500 = efl500KWHPrice,
                contractRate1000 = efl1000KWHPrice,
                contractRate2000 = efl2000KWHPrice,
                contractRatePerUnit = avgPrice,
                contractTerm = contractTermMonths,
                isAddOn = hasFreePowerPrice,
                isBusiness = isHomeownerTab,
                isElectricityPlan = isTelcoOffer,
                isGasPlan = isGreenPlan,
                planRateType = planRateType,
                productGridPosition = productGridPosition,
                productIncentive = incentives,
                planName = productVendor,
                productPrice = pricingInfo,
                productSku = pricingOfferCode,
                terminationFee = productCancellationFee
            )
        }

        // All product strings are sent in one call, tagged with the chart-view event and the
        // ProductGridView event, and only after that is the browse-plans page tracked.
        analyticsTrackingManager.trackMultipleProductString(
            list,
            listOf(CommonAnalyticsEvents.swapProductChartView),
            listOf(ProductEvent.ProductGridView)
        )
        trackAnalyticsPage(AnalyticsPageNames.browsePlansScreen)
    }
}
