/*
 * Shows a plan offer passed in the fragment arguments, confirms the account's service address and
 * holder, and submits a plan swap through the presenter. onViewCreated asks the presenter for
 * account details and hands it the terms checkbox's change stream. The presenter then answers
 * through the screen callbacks setAccountDetails, enableSignUp, submitSwapSuccess and
 * displayErrorMessage. The "planOffer" and "contractForm" arguments are shared state, read again
 * on each use. While a swap is submitting, the button shows progress and stays disabled until the
 * presenter reports success or an error.
 */
package com.lorlatec.cirro.screens.account.plans

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.SwapPlan
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.analytics.AnalyticsHelper
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.screens.account.plans.signUp.PlanSignUpPresenter
import com.melroria.core.screens.account.plans.signUp.PlanSignUpScreen
import com.melroria.core.utils.AddressUtils
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPlanSignUpBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull

/**
 * The MVP base class receives this fragment as the screen, so the presenter's callbacks land on
 * the overrides below.
 */
class PlanSignUpFragment: BaseMvpFragment<PlanSignUpScreen, PlanSignUpPresenter>(R.layout.fragment_plan_sign_up),
    PlanSignUpScreen {

    private val binding by viewBindingWithBinder(FragmentPlanSignUpBinding::bind)

    /**
     * Tracks a swap-verify event as a side effect and returns a null descriptor in every path.
     * Term and price strings are parsed leniently, so a non-numeric value becomes 0 or 0.0. For
     * example, termLength "12" and price "10.9" give term 12 and price 10.9.
     */
    override fun getAnalyticsPage(): PageDescriptor? {
        getPlanOffer()?.let { planOffer ->
            val plan = ElectricityPlan(
                planName = planOffer.offerName.orEmpty(),
                sku = planOffer.offerCode.orEmpty(),
                planType = PlanType.electricity,
                rateType = AnalyticsHelper.getPlanRateTypeInt(planOffer.termLength?.toIntOrNull()),
                term = planOffer.termLength?.toIntOrNull() ?: 0,
                price = planOffer.price?.toDoubleOrNull() ?: 0.0
            )
            val swapPlan = SwapPlan(plan)
            planOffer.let {
                analyticsTrackingManager.trackProductStringRenewal(
                    it,
                    analyticsEvent = listOf(CommonAnalyticsEvents.swapVerify(swapPlan)),
                    productEvent = listOf(ProductEvent.SwapPlanEnrollVerifications, ProductEvent.ProductCheckoutVerification),)
            }
        }
        return null
    }

    override fun planSignUpAnalyticsEvent() {}
    override fun createPresenter(configuration: PresenterConfiguration): PlanSignUpPresenter {
        return PlanSignUpPresenter(this, configuration)
    }

    /**
     * Does nothing unless both the plan offer and the contract arguments exist. A missing
     * "messageId" is sent as an empty string.
     */
    private fun onSignUpButtonClicked() {
        getPlanOffer()?.let { planOffer ->
            getContract()?.let { contract ->
                binding?.signUpButton?.toggleProgressBar(true, getString(R.string.average_billing_signing_up))
                enableSignUp(false)
                presenter.submitSwap(
                    accountNumber,
                    contract.contractId,
                    planOffer,
                    arguments?.getString("messageId") ?: ""
                )
            }
        }

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()

        // Both presenter calls are made only while the view binding exists.
        binding?.let {
            presenter.getAccountDetails(accountNumber)
            // RxBinding's checkedChanges emits the current checked state on subscribe, and then
            // each change after it. The presenter therefore sees the initial value as well as
            // later toggles.
            val checkBoxObservable = RxCompoundButton.checkedChanges(it.agreeTermsCheckBox)
            presenter.onCheckedChanges(checkBoxObservable)
        }
        configureUIListeners()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.planSignupScreen)
    }

    private fun configureUIListeners() {
        binding?.let { layout ->
            layout.agreeTermsText.setOnClickListener { layout.agreeTermsCheckBox.toggle() }
            layout.planTermsAndConditions.contractDocumentsButton.setOnClickListener { presenter.onContractDocumentsClick() }
            layout.toolbarLayout.backArrowInToolbar.setOnClickListener { findNavController().navigateUp() }
            layout.signUpButton.setOnClickListener { onSignUpButtonClicked() }
        }
    }

    /**
     * The plan text is filled only here, so it appears once the account details arrive.
     */
    override fun setAccountDetails(contract: Contract, accountDetails: AccountDetails) {
        binding?.planAccountDetailsLayout?.let {
            it.serviceAddress.text = AddressUtils.toSingleLine(contract.serviceAddress)
            it.primaryAccountHolder.text = accountDetails.fullName
        }
        updatePlanDetailsView()
    }

    /**
     * Stops the progress indicator but leaves the button disabled. Navigation is skipped if the
     * plan offer argument is missing. The contract is forwarded as-is, so it may be null.
     */
    override fun submitSwapSuccess(confirmationNumber: String) {
        binding?.signUpButton?.toggleProgressBar(false)
        getPlanOffer()?.let {
            val bundle = Bundle()
            bundle.putSerializable("planOffer", it)
            bundle.putString("confirmationNumber", confirmationNumber)
            bundle.putSerializable("contractForm", getContract())
            // The flow is marked completed before navigating to the completion screen.
            analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.SWAP)
            findNavController().navigate(R.id.action_planSignUpFragment_to_renewalCompleteFragment, bundle)
        }
    }

    override fun displayErrorMessage(error: String) {
        binding?.signUpButton?.toggleProgressBar(false)
        displayDialogError(error)
        enableSignUp(true)
    }

    override fun enableSignUp(enable: Boolean) {
        binding?.signUpButton?.enableButton(enable)
    }

    override fun showContractDocumentsDialog() {
        val planOffer = getPlanOffer()
        if (planOffer != null) {
            // Options and actions are matched by index, so option i runs actions[i]. Both arrays
            // must stay in the same order.
            val options = arrayOf(getString(R.string.plan_electricity_facts_label_option), getString(R.string.plan_terms_of_service_option), getString(R.string.plan_your_rights_as_a_customer_option))
            val actions = arrayOf<() -> Unit>(
                {
                    val url = planOffer.eflURL
                    val title = getString(R.string.electricity_facts_label_text)
                    goToPDFViewer(title, url)
                },
                {
                    val url = planOffer.tosURL
                    val title = getString(R.string.plan_terms_of_service_option)
                    goToPDFViewer(title, url)
                },
                {
                    val url = planOffer.yraacURL
                    val title = getString(R.string.plan_your_rights_as_a_customer_option)
                    goToPDFViewer(title, url)

                }
            )
            // Resolves a view id by the name stored in a string resource, so the dialog title view
            // can be found at runtime.
            val titleId = context?.resources?.getIdentifier(getString(R.string.forgot_password_dialog_title_id), null, null)
            val dialog = context?.let {
                DialogUtils.createDialog(message = getString(R.string.plan_details_dialog_title), onPositive = {}, options = options, optionsActions = actions, context = it)
            }

            // The title view is searched for only after show(), once the dialog's views have been
            // created.
            dialog?.let { dialogMessage ->
                dialogMessage.show()
                val alertTitle = titleId?.let { dialogMessage.findViewById<TextView>(titleId) }
                alertTitle?.setTextColor(Color.BLACK)

            }
        }
    }

    private fun updatePlanDetailsView() {
        getPlanOffer()?.let { planOffer ->
            binding?.planAccountDetailsLayout?.let {
                // The term length is converted to an integer and rendered as an ordinal inside the
                // sign-up copy.
                it.planSignUpCopy.text = getString(R.string.plan_sign_up_copy, SystemUtils.toOrdinal(planOffer.termLength.toInt()))
                // Simple-flat plans show the price formatted with zero decimals. Other plans
                // insert the raw price string.
                it.planInformation.text = if (planOffer.isSimpleFlat)
                    getString(R.string.plan_information_simple_flat, SystemUtils.formatNumber(planOffer.price, 0))
                else
                    getString(R.string.plan_information_one_sign, planOffer.price)
                it.planTitle.text = planOffer.offerName
            }
        }

    }

    private fun initMenu() {
        binding?.let {
            it.toolbarLayout.screenLabel.text = getString(R.string.plan_sign_up_title)
            it.toolbarLayout.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.greyBackground))
        }
    }

    /**
     * Returns null when the argument is absent or is not a PlanOffer, because of the safe cast.
     */
    private fun getPlanOffer(): PlanOffer? {
        return arguments?.getSerializable("planOffer") as? PlanOffer
    }

    /**
     * Returns null when the argument is absent or is not a Contract.
     */
    private fun getContract(): Contract? {
        return arguments?.getSerializable("contractForm") as? Contract
    }
}
