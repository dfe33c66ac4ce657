/*
 * Shows the confirmation screen after a plan renewal. The renewed plan offer and the confirmation
 * number come from the fragment's arguments, while onViewCreated asks the presenter for the
 * account details that initPager receives. initPager builds three swipeable pages (submission,
 * plan information and service information) in a horizontal list that snaps one page at a time.
 * Analytics for the confirmation is sent whenever the page descriptor is requested.
 */
package com.lorlatec.cirro.screens.account.plans

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.SwapPlan
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.analytics.AnalyticsHelper
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.screens.account.plans.renewal.RenewalCompletePresenter
import com.melroria.core.screens.account.plans.renewal.RenewalCompleteScreen
import com.melroria.core.utils.AddressUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentRenewalCompleteBinding
import com.lorlatec.cirro.listViews.adapter.GMEAdapter
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory
import com.lorlatec.cirro.listViews.viewTypes.PlanInformationViewType
import com.lorlatec.cirro.listViews.viewTypes.PlanSubmittedViewType
import com.lorlatec.cirro.listViews.viewTypes.ServiceInformationViewType
import com.lorlatec.cirro.utils.viewBindingWithBinder

import dagger.hilt.android.AndroidEntryPoint
import com.lorlatec.cirro.base.BaseMvpFragment

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class RenewalCompleteFragment :
    Hilt_RenewalCompleteFragment<RenewalCompleteScreen, RenewalCompletePresenter>(R.layout.fragment_renewal_complete),
    RenewalCompleteScreen {

    @Inject
    lateinit var viewTypesFactory: ViewTypesFactory

    private val binding: FragmentRenewalCompleteBinding by viewBindingWithBinder(
        FragmentRenewalCompleteBinding::bind)

    override fun showProgressBar(show: Boolean) {
        // Both supertypes supply showProgressBar, so Kotlin requires naming one, and this picks
        // the RenewalCompleteScreen implementation.
        super<RenewalCompleteScreen>.showProgressBar(show)
    }

    override fun getAnalyticsPage(): PageDescriptor {
        // Tracking runs as a side effect of this getter, so it fires once per request for the page
        // descriptor rather than once per screen.
        trackAnalytics()
        return AnalyticsPageNames.swapConfirmationScreen
    }

    override fun createPresenter(configuration: PresenterConfiguration) =
        RenewalCompletePresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()
        configureUIListeners()
        // The pages are only built in initPager, which needs these account details.
        presenter.getAccountDetails(accountNumber)
    }

    private fun configureUIListeners() {
        binding?.run {
            renewalCompleteButton.setOnClickListener {
                onRenewalCompleteClick()
            }
            toolbarLayout.backArrowInToolbar.setOnClickListener {
                onIconTopNavBackClick()
            }
        }
    }

    private fun trackAnalytics() {
        val planOffer = getPlanOffer()
        // Missing offer fields fall back to empty text, a term of 0 and a price of 0.0. A
        // non-numeric term passes null to getPlanRateTypeInt.
        val planOfferName = planOffer?.offerName ?: ""
        val planOfferCode = planOffer?.offerCode ?: ""
        val plan = SwapPlan(ElectricityPlan(
            planOfferName, planOfferCode, PlanType.electricity,
            AnalyticsHelper.getPlanRateTypeInt(planOffer?.termLength?.toIntOrNull()),
            planOffer?.termLength?.toIntOrNull() ?: 0,
            planOffer?.price?.toDoubleOrNull() ?: 0.0))

        // The product event is only sent when an offer exists, and a missing confirmation number
        // is reported as empty.
        planOffer?.let {
            analyticsTrackingManager.trackProductStringRenewal(planOffer, listOf(CommonAnalyticsEvents.swapConfirm(getConfirmationNumber() ?: "", plan)),
                listOf(
                    ProductEvent.SwapConfirm,
                    ProductEvent.SwapTotalSwapConfirm,
                ))
        }
    }

    private fun onIconTopNavBackClick() {
        findNavController().navigateUp()
    }

    private fun onRenewalCompleteClick() {
        SystemUtils.navigateSafe(
            findNavController(), R.id.action_renewalCompleteFragment_to_dashboardFragment
        )
    }

    override fun initPager(accountDetails: AccountDetails) {
        // Each early return leaves the pager empty: no attached activity, no plan offer, or no
        // confirmation number in the arguments.
        val activity = activity ?: return
        val planOffer = getPlanOffer() ?: return
        val confirmationNumber = getConfirmationNumber() ?: return
        // This local value shadows the fragment's accountNumber, so both the submission page and
        // the service page receive the processed number.
        val accountNumber = SystemUtils.removeLeadingZeroes(accountNumber)
        val checkDigit = accountCheckDigit
        val contract = getSelectedContract(accountDetails)
        val address = AddressUtils.toMultiLine(contract?.serviceAddress)
        val viewModels = mutableListOf<BaseViewModel>(
            PlanSubmittedViewType(planOffer, confirmationNumber, accountNumber, checkDigit),
            PlanInformationViewType(planOffer),
            ServiceInformationViewType(
                accountNumber,
                accountDetails.email,
                SystemUtils.capitalizeWords(accountDetails.fullName),
                address,
                accountDetails.billingAddressString
            )
        )

        binding?.renewalPager?.run {
            setHasFixedSize(true)
            // A horizontal, non-reversed layout lets the pages be swiped sideways.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            adapter = GMEAdapter(
                viewModels,
                viewTypesFactory,
                SystemUtils.getDisplayMetrics(activity))
                .apply {
                    // The large spacing dimension is truncated to whole pixels and passed to the
                    // adapter as its item margin.
                    val margin = resources.getDimension(R.dimen.spacing_lg).toInt()
                    setItemMargin(margin)
                    updateDisplayMetrics()
                }

            // Snapping stops a fling on a single page instead of between items.
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    private fun getPlanOffer() : PlanOffer? {
        // The cast yields null when the key is missing or holds another type, and that null makes
        // initPager return early.
        return arguments?.getSerializable("planOffer") as? PlanOffer
    }

    private fun getConfirmationNumber() : String? {
        return arguments?.getSerializable("confirmationNumber") as? String
    }

    private fun initMenu() {
        binding?.toolbarLayout?.run {
            screenLabel.text = getString(R.string.renewal_complete_title)
            // INVISIBLE hides the arrow but keeps its layout space, unlike GONE.
            backArrowInToolbar.visibility = View.INVISIBLE
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

}
