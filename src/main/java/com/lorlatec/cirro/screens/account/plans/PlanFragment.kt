/*
 * Shows the customer's current plan by collecting UI states from a view model and writing them
 * onto a view-bound layout. The layout covers plan details, a contract address row, a
 * browse-offers link and a shared status banner. Collection starts in onStart and is cancelled in
 * onStop, while onViewCreated sets up the toolbar and click listeners and then calls vm.start().
 * Clicks go to usage, address selection, plan offers, or a PDF viewer picked from a documents
 * dialog. Every view access goes through the nullable binding, so updates silently do nothing when
 * no view exists.
 */
package com.lorlatec.cirro.screens.account.plans

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.usage.ChartType
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPlanBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import kotlinx.coroutines.Job

class PlanFragment : BaseMvpFragment<BaseScreen, EmptyPresenter>(R.layout.fragment_plan), BaseScreen {

    /**
     * Holds the collector launched in onStart so that onStop can cancel it; each start replaces it
     * with a new job.
     */
    private var job: Job? = null

    val args: PlanFragmentArgs by navArgs()

    /**
     * Nullable because the view may not exist; every use guards with a safe call.
     */
    private val binding: FragmentPlanBinding? by viewBindingWithBinder(FragmentPlanBinding::bind)

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.currentPlanScreen)
    }

    /**
     * Built lazily by a factory that takes the presenter's configuration, so the presenter must
     * already be set up on first access, which happens at vm.start() in onViewCreated.
     */
    private val vm: PlanViewModel by viewModels {
        PlanViewModelProvider(presenter.configuration)
    }

    /**
     * Page tracking for this screen is done by the explicit trackAnalyticsPage call in onResume.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onStart() {
        super.onStart()
        // The collector runs only while the lifecycle is at least STARTED. Because onStop cancels
        // it outright, every onStart launches a fresh collection rather than resuming the old one.
        job = lifecycleScope.launchWhenStarted {
            vm.uiState.collect { state ->
                binding?.run {
                    when (state) {
                        // Loading only shows the spinner and leaves the last rendered details in
                        // place.
                        PlanUiState.Loading -> {
                            showProgressBar(true)
                        }
                        is PlanUiState.Loaded -> {
                            // Loaded hides the spinner and reapplies every section, so each
                            // emission fully overwrites details, offers link, address row and
                            // banner.
                            showProgressBar(false)
                            updatePlanDetails(state.planInfo)
                            val visibility = if (state.showBrowsePlans) View.VISIBLE else View.GONE
                            planDetailsLayout.planOffers.visibility = visibility
                            when (state.contractSelectorState) {
                                PlanContractSelectorState.Hidden -> {
                                    contractAddress.visibility = View.GONE
                                }
                                is PlanContractSelectorState.Visible -> {
                                    // The Visible state carries the address text; Hidden only
                                    // collapses the row and leaves the old text in place.
                                    contractAddress.visibility = View.VISIBLE
                                    contractAddressText.text = state.contractSelectorState.address
                                }
                            }
                            // Both banner kinds reuse the pendingSwapBanner view and differ only
                            // in background colour and text.
                            when (state.bannerState) {
                                PlanBannerState.Hidden -> {
                                    pendingSwapBanner.visibility = View.GONE
                                }
                                is PlanBannerState.PendingSwap -> {
                                    showBanner(state.bannerState)
                                }
                                is PlanBannerState.PlanExpiration -> {
                                    showBanner(state.bannerState)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Cancelled before super.onStop so no further state reaches the views once the fragment
        // stops.
        job?.cancel()
        super.onStop()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        initMenuBar()
        configureUIListeners()
        // Runs after listeners are attached; states it produces are rendered by the collector
        // started in onStart.
        vm.start()
    }

    override fun showProgressBar(show: Boolean) {
        binding?.progressBarPlans?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun configureUIListeners() {
        binding?.run {
            toolbarLayout.closeButton.setOnClickListener {
                // When opened from usage, close goes forward to the usage chart; otherwise it pops
                // the back stack. This matches initMenuBar, which shows a back arrow only in the
                // non-usage case.
                if (args.isFromUsage) {
                    findNavController().navigate(
                        PlanFragmentDirections.actionPlanFragmentToUsageFragment(ChartType.USAGE_CHART)
                    )
                } else {
                    findNavController().navigateUp()
                }
            }

            planDetailsLayout.planDetailsCommonSection.planDetailsContractDocumentsContainer.setOnClickListener {
                showContractDocumentsDialog()
            }

            planDetailsLayout.planOffers.setOnClickListener {
                onPlanOffersClick()
            }

            contractAddress.setOnClickListener {
                goToAddressSelectionFragment()
            }
        }
    }

    private fun initMenuBar() {
        binding?.run {
            toolbarLayout.screenLabel.text = getString(R.string.plans_label)
            with(toolbarLayout) {
                // Colours are applied only when the fragment has a context; otherwise the toolbar
                // keeps its layout defaults.
                context?.let {
                    root.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                    screenLabel.setTextColor(ContextCompat.getColor(it, R.color.darkBlueMedium))
                }
                if (!args.isFromUsage) {
                    closeButton.setImageResource(R.drawable.left_arrow_button)
                }
            }
        }
    }

    private fun showBanner(state: PlanBannerState.PendingSwap) {
        binding?.run {
            pendingSwapBanner.background = ContextCompat.getDrawable(requireContext(), R.color.blue)
            pendingSwapBanner.visibility = View.VISIBLE
            // A blank date falls back to a generic processed message instead of formatting an
            // empty start date.
            pendingSwapDate.text = if (state.date.isNotBlank()) {
                getString(R.string.your_new_plan_starts, state.date)
            } else {
                getString(R.string.plan_processed_text)
            }
        }
    }

    private fun showBanner(state: PlanBannerState.PlanExpiration) {
        binding?.run {
            pendingSwapBanner.background = ContextCompat.getDrawable(requireContext(), R.color.orange)
            pendingSwapBanner.visibility = View.VISIBLE
            // An expired plan also relabels the expiration-date title in the details section,
            // besides changing the banner text.
            if (state.isExpired) {
                with(planDetailsLayout.planDetailsCommonSection) {
                    planExpirationDateTitle.text =
                        getString(R.string.plan_expiration_date_expired)
                }
                pendingSwapDate.text =
                    getString(R.string.current_plan_expired, defaultToPlaceHolder(state.date))
            } else {
                pendingSwapDate.text =
                    getString(R.string.current_plan_expires, defaultToPlaceHolder(state.date))
            }
        }
    }

    private fun updatePlanDetails(planInfo: PlanViewModel.PlanInfo) {
        binding?.planDetailsLayout?.run {
            val kwhSection = planDetailsKwhSection
            val common = planDetailsCommonSection
            planName.text = planInfo.name
            common.planExpirationDateValue.text = planInfo.expirationDate
            common.esiID.text = planInfo.esiId
            if (planInfo.isMonthToMonth) {
                // Month-to-month overwrites the expiration value set two lines above, so that
                // value is never shown for such plans.
                common.planExpirationDateValue.text = getString(R.string.plan_month_to_month)
            }

            val kwhInfo = planInfo.kwhInfo
            // A simple flat plan hides the kWh tier section and its divider and shows the price
            // per month in dollars. It formats the cancellation fee even when blank, whereas the
            // tiered branch substitutes a no-fee message for a blank fee.
            if (planInfo.isSimpleFlat) {
                kwhSection.root.visibility = View.GONE
                common.planDetailsCommonPartFirstDivider.visibility = View.GONE
                amountText.text =
                    getString(R.string.plan_average_price_in_dollars, kwhInfo.pricePerKwh)
                perkWhText.text = getString(R.string.plan_price_per_month)
                cancellationFee.text =
                    getString(R.string.plan_cancellation_fee, planInfo.cancellationFee)
                planHelperText.setText(R.string.plan_helper_flat_text)
            } else {
                kwhSection.root.visibility = View.VISIBLE
                common.planDetailsCommonPartFirstDivider.visibility = View.VISIBLE
                // Tiered plans show an average price plus separate costs at 500, 1000 and 2000
                // kWh, each formatted in cents.
                amountText.text = getString(R.string.plan_average_price, kwhInfo.pricePerKwh)

                cancellationFee.text = if (planInfo.cancellationFee.isBlank()) {
                    getString(R.string.no_cancellation_fee)
                } else {
                    getString(R.string.plan_cancellation_fee, planInfo.cancellationFee)
                }

                with(kwhSection) {
                    planDetailsFiveHundredValue.text =
                        getString(R.string.energy_cost_in_cents, kwhInfo.price500Kwh)
                    planDetailsOneThousandValue.text =
                        getString(R.string.energy_cost_in_cents, kwhInfo.price1000Kwh)
                    planDetailsTwoThousandValue.text =
                        getString(R.string.energy_cost_in_cents, kwhInfo.price2000Kwh)
                }

                planHelperText.setText(R.string.plan_helper_text)
            }
        }
    }

    private fun showContractDocumentsDialog() {
        val options = arrayOf(
            getString(R.string.plan_electricity_facts_label_option),
            getString(R.string.plan_terms_of_service_option),
            getString(R.string.plan_your_rights_as_a_customer_option)
        )
        // Matched to options by index: the dialog runs actions[i] when options[i] is picked, so
        // both arrays must keep the same order and length.
        val actions: Array<() -> Unit> = arrayOf(
            {
                goToPDFViewer(
                    getString(R.string.plan_electricity_facts_label_option),
                    vm.electricityFactsLabelUrl
                )
            },
            {
                goToPDFViewer(
                    getString(R.string.plan_terms_of_service_option),
                    vm.termsOfServiceUrl
                )
            },
            {
                goToPDFViewer(
                    getString(R.string.plan_your_rights_as_a_customer_option),
                    vm.rightsAsCustomerUrl
                )
            }
        )
        // The dialog title view id is resolved by name so its text colour can be changed
        val titleId = context?.resources?.getIdentifier(
            getString(R.string.forgot_password_dialog_title_id),
            null,
            null
        )
        // Null when the fragment has no context, in which case no dialog is shown.
        val dialog = context?.let {
            DialogUtils.createDialog(
                it,
                title = getString(R.string.plan_details_dialog_title),
                onPositive = {},
                options = options,
                optionsActions = actions
            )
        }
        dialog?.run {
            show()
            // The colour is set after show(), once the dialog's views exist; a missing id or view
            // simply skips recolouring.
            titleId?.let { findViewById<TextView>(it) }?.setTextColor(
                Color.BLACK
            )
        }
    }

    private fun goToAddressSelectionFragment() {
        // Opens account selection, where the contract address shown in the row can be changed.
        PlanFragmentDirections.actionPlanFragmentToAccountSelectionFragment().navigate()
    }

    private fun onPlanOffersClick() {
        PlanFragmentDirections.actionPlanFragmentToPlanOffersFragment().navigate()
    }

    /**
     * The presenter carries no screen logic; it exists to supply the configuration that the view
     * model factory needs.
     */
    override fun createPresenter(configuration: PresenterConfiguration): EmptyPresenter {
        return EmptyPresenter(this, configuration)
    }
}
