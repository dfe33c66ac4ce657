/*
 * Shows one plan offer passed in the fragment arguments, lets the user open its contract documents
 * and continues to plan sign-up. onViewCreated sets the toolbar title, sends analytics built from
 * the offer, wires click listeners, hides common-part views and then fills the price texts, which
 * differ for flat and per-kWh plans. The offer and contract are read again from the arguments on
 * every access. The continue action forwards them, plus a message id, in a new Bundle to the
 * sign-up destination.
 */
package com.lorlatec.cirro.screens.account.plans

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.SwapPlan
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.analytics.AnalyticsHelper
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.screens.account.plans.offerDetails.PlanOfferDetailsPresenter
import com.melroria.core.screens.account.plans.offerDetails.PlanOfferDetailsScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPlanOfferDetailsBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class PlanOfferDetailsFragment: BaseMvpFragment<PlanOfferDetailsScreen, PlanOfferDetailsPresenter>(R.layout.fragment_plan_offer_details),
    PlanOfferDetailsScreen {

    private val binding by viewBindingWithBinder(FragmentPlanOfferDetailsBinding::bind)

    /**
     * Set from the offer's document ids, passed through defaultToPlaceHolder, when the view is
     * created. They stay null when no offer argument exists.
     */
    private var electricServiceId: String? = null
    private var termsOfServiceId: String? = null
    private var rightsId: String? = null

    override fun createPresenter(configuration: PresenterConfiguration): PlanOfferDetailsPresenter {
        return PlanOfferDetailsPresenter(this, configuration)
    }

    override fun getAnalyticsPage(): PageDescriptor? {
        // Tracks the swap-plan-details event on each call and supplies no page descriptor. The
        // page name is tracked separately in onResume.
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.swapPlanDetailsView)
        return null
    }

    /**
     * Every offer-dependent step is skipped when the "planOffer" argument is missing or is not a
     * PlanOffer. The screen then keeps its layout text with the common-part items hidden.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()
        updatePlanDetailsView()
        configureUIListeners()
        setupViewVisibility()
        planOffer?.let { setupView(it) }
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.viewNewPlanDetailsScreen)
    }

    private fun configureUIListeners() {
        binding?.apply {
            continueButton.setOnClickListener {
                onContinuePress()
            }
            // Back arrow pops the navigation stack instead of starting a new destination.
            toolbarLayout.backArrowInToolbar.setOnClickListener {
                findNavController().navigateUp()
            }
            planDetailsCommonPart.planDetailsContractDocumentsContainer.setOnClickListener {
                showContractDocumentsDialog()
            }

        }

    }

    /**
     * Hides the service-id, expiration-date and divider views in all cases, whatever the offer
     * holds.
     */
    private fun setupViewVisibility() {

        binding?.let {
            it.planDetailsCommonPartTitleDivider.visibility = View.GONE
            it.planDetailsCommonPart.apply {
                esiIDText.visibility = View.GONE
                esiID.visibility = View.GONE
                planDetailsCommonPartFirstDivider.visibility = View.GONE
                planDetailsCommonPartSecondDivider.visibility = View.GONE
                planExpirationDateValue.visibility = View.GONE
                planExpirationDateTitle.visibility = View.GONE
            }

        }

    }

    private fun setupView(currentPlan: PlanOffer) {
        binding?.apply {
            // Flat plans hide the per-kWh table and show the price with 0 decimals as a monthly
            // amount. Other plans fill the 500, 1000 and 2000 kWh rows and show the average price
            // with 1 decimal.
            if (currentPlan.isSimpleFlat) {
                planDetailsKwhSection.root.visibility = View.GONE
                amountText.text =
                    getString(R.string.plan_average_price_in_dollars, SystemUtils.formatNumber(currentPlan.price, 0))
                planHelperText.text = getString(R.string.plan_helper_flat_text)
                perkWhText.text = getString(R.string.plan_price_per_month)
                planOfferSecondaryName.text = context?.getString(R.string.flat_plan_duration_text, currentPlan.termLength)
                cancellationFee.text = getString(R.string.plan_cancellation_fee, SystemUtils.formatNumber(currentPlan.cancellationFee, 0))
            } else {
                planDetailsKwhSection.planDetailsFiveHundredValue.text =
                    getString(R.string.energy_cost_in_cents, currentPlan.efl500KWHPrice)
                planDetailsKwhSection.planDetailsOneThousandValue.text =
                    getString(R.string.energy_cost_in_cents, currentPlan.efl1000KWHPrice)
                planDetailsKwhSection.planDetailsTwoThousandValue.text =
                    getString(R.string.energy_cost_in_cents, currentPlan.efl2000KWHPrice)
                amountText.text = getString(R.string.plan_average_price, SystemUtils.formatNumber(currentPlan.price, 1))
                planHelperText.text = getString(R.string.plan_helper_text)
                perkWhText.text = getString(R.string.price_subtitle)
                planOfferSecondaryName.text = context?.getString(R.string.plan_duration_text, currentPlan.termLength)
                // The fee is truncated to an integer before the test. For example, 0.75 becomes 0
                // and shows the no-fee text, while 150 becomes 150 and shows the formatted fee.
                // Flat plans never take the no-fee branch.
                cancellationFee.text =
                    if (currentPlan.cancellationFee.toDouble().toInt() == 0)
                        getString(R.string.no_cancellation_fee) else getString(R.string.plan_cancellation_fee, SystemUtils.formatNumber(currentPlan.cancellationFee, 1))
            }
            planDetailsTosInformation.text = currentPlan.offerDescription
            // An empty description hides both its text and the divider above it. A non-empty one
            // keeps the layout's visibility.
            if (currentPlan.offerDescription.isEmpty()) {
                planDetailsTosInformation.visibility = View.GONE
                planDetailsCommonPart.planDetailsCommonPartThirdDivider.visibility = View.GONE
            }
            planName.text = currentPlan.offerName
        }
    }

    private fun updatePlanDetailsView() {
        planOffer?.let {
            electricServiceId = it.eflDocId.defaultToPlaceHolder()
            termsOfServiceId = it.tosDocId.defaultToPlaceHolder()
            rightsId = it.yrracDocId.defaultToPlaceHolder()
        }

        // termLength is parsed once for the rate-type helper and once for the term. For example,
        // "12" gives term 12, while a non-numeric value passes null to the helper and gives term
        // 0. A non-numeric price becomes 0.0.
        val currentPlan =
            planOffer?.let {
                ElectricityPlan(
                    planName = it.offerName,
                    sku = it.offerCode,
                    planType = PlanType.electricity,
                    rateType = AnalyticsHelper.getPlanRateTypeInt(it.termLength.toIntOrNull()),
                    term = it.termLength.toIntOrNull() ?: 0,
                    price = it.price.toDoubleOrNull() ?: 0.0,
                )
            } ?: ElectricityPlan.empty()

        planOffer?.let {
            // Sends the details-view and swap-initiated events, plus a product-details-view
            // product event, in one call. This runs only when an offer is present.
            analyticsTrackingManager.trackProductStringRenewal(
                planOffer = it,
                analyticsEvent = listOf(
                    CommonAnalyticsEvents.swapPlanDetailsView,
                    CommonAnalyticsEvents.swapInitiated(SwapPlan(currentPlan))
                ),
                productEvent = listOf(
                    ProductEvent.ProductDetailsView()
                )
            )
        }
    }


    private fun initMenu() {
        binding?.toolbarLayout?.screenLabel?.text = getString(R.string.plan_offer_details_toolbar_title)
    }

    private fun onContinuePress() {
        SystemUtils.navigateSafe(
            findNavController(),
            R.id.action_planOffersFragment_to_planSignUpFragment, Bundle().apply {
                putSerializable("planOffer", planOffer)
                putSerializable("contractForm", contract)
                // messageId is read as a Serializable and cast. When it is absent or not a String,
                // an empty string is forwarded.
                putString("messageId", arguments?.getSerializable("messageId") as? String ?: "")
            }
        )
    }

    /**
     * Computed on each access rather than cached. A missing key or a value of the wrong type gives
     * null.
     */
    private val planOffer: PlanOffer? get() = arguments?.getSerializable("planOffer") as? PlanOffer
    private val contract: Contract? get() = arguments?.getSerializable("contractForm") as? Contract

    private fun showContractDocumentsDialog() {
        planOffer?.let {
            // Labels and actions are parallel arrays: the option at index i runs the action at
            // index i. Both arrays must keep the same order and length.
            val plannersElectricityFacts = arrayOf(
                getString(R.string.plan_electricity_facts_label_option),
                getString(R.string.plan_terms_of_service_option),
                getString(R.string.plan_your_rights_as_a_customer_option)
            )
            // Each lambda's it is the plan offer from the enclosing let. They are created before
            // the context let below, which rebinds it to the Context.
            val actions = arrayOf<() -> Unit>(
                {goToPDFViewer(title = getString(R.string.electricity_facts_label_text), url = it.eflURL)},
                {goToPDFViewer(title = getString(R.string.plan_terms_of_service_option), url = it.tosURL)},
                {goToPDFViewer(title = getString(R.string.plan_your_rights_as_a_customer_option), url = it.yraacURL)}
            )
            // The dialog title view id is resolved by name so its text color can be changed
            val stringId = context?.resources?.getIdentifier(getString(R.string.forgot_password_dialog_title_id), null, null)
            context?.let {
                // The positive button does nothing. Choosing an option opens the matching PDF
                // through its action.
                val alertDialog = DialogUtils.createDialog(it, title = getString(R.string.plan_details_dialog_title), onPositive = {}, options = plannersElectricityFacts, optionsActions = actions)
                alertDialog.show()
                // The lookup happens after show(), once the dialog's content views exist. If no
                // title view matches the id, the color change is skipped.
                val alertDialogTitle = stringId?.let { alertDialog.findViewById<TextView>(it) }
                alertDialogTitle?.setTextColor(Color.BLACK)
            }
        }
    }

}
