/*
 * Fills in the final confirmation screen of the transfer-of-service flow and reports its
 * analytics. While the fragment is started, each view-model state emission rewrites the
 * confirmation number, plan details, document IDs and the AMB section. onViewCreated wires the
 * click handlers, binds view-model values to the summary labels and sends product and
 * flow-completion events once. onResume logs a click action for the chosen AMB option. The three
 * URL fields are the only state shared between the state collector and the document-title click
 * handlers, and the save icon hands off to the presenter, whose stored bitmap file comes back to
 * onBitmapStoredInCache for sharing.
 */
package com.lorlatec.cirro.screens.tos

import analytics.enums.ClickType
import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.ShowType
import analytics.enums.SurveyState
import analytics.enums.TosPlan
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent

import android.os.Bundle
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.config.models.AppFeature
import com.melroria.core.models.analytics.AnalyticsHelper
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import com.melroria.core.screens.tos.tosConfirm.TOSConfirmPresenter
import com.melroria.core.screens.tos.tosConfirm.TOSConfirmScreen
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosConfirmationBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

import java.io.File

/**
 * Shows the user a summary of their transfer of service along with its confirmation number.
 */
class TosConfirmationFragment :
    BaseTosFragment<TOSConfirmScreen, TOSConfirmPresenter>(R.layout.fragment_tos_confirmation),
    TOSConfirmScreen {

    /**
     * Nullable binding; every use below goes through ?. or an early return, so view work is
     * skipped whenever it is null.
     */
    private val binding by viewBindingWithBinder(FragmentTosConfirmationBinding::bind)

    override val headerTitle: Int = R.string.transfer_service
    override var headerStep: Int = 4
    /**
     * Returns null, and the page is tracked by hand in onResume with trackAnalyticsPage instead.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null
    /**
     * With back disabled, onViewCreated reuses the header's back arrow as a save button.
     */
    override val backEnabled: Boolean = false

    /**
     * These three URLs are written by the state collector in onStart and read by the title click
     * handlers; while a URL is null, tapping its title does nothing.
     */
    private var electricityFactsUrl: String? = null
    private var rightsUrl: String? = null
    private var termsOfServiceUrl: String? = null

    override fun onStart() {
        super.onStart()

        // launchWhenStarted suspends collection below STARTED, and the job is reassigned on every
        // onStart. Each emission rewrites all plan and AMB views from scratch.
        job = lifecycleScope.launchWhenStarted {
            vm.state.collect { state ->
                val localBinding = binding ?: return@collect

                // The formatted string goes through SystemUtils.toSpanned rather than being set as
                // plain text.
                localBinding.confirmationNumber.text = SystemUtils.toSpanned(
                    getString(R.string.tos_confirmation_number, state.confirmationNumber)
                )

                // Plan they just selected, or an empty offer when there is none
                val plan = state.newPlan ?: TosPlanOffer()

                // For example, a non-month-to-month plan with termLength "12" gets
                // plan_duration_text formatted with "12".
                val contractName = if (plan.isMonthToMonth) {
                    getString(R.string.plan_month_to_month)
                } else {
                    getString(R.string.plan_duration_text, plan.termLength)
                }

                // Fill in the plan information
                if (state.hasNewPlan()) {
                    // This only ever shows the layout and never hides it, so once a state with a
                    // new plan arrives, it stays visible for later emissions.
                    localBinding.planInformationLayout.visibility = View.VISIBLE
                }

                localBinding.electricityFactLabelDocID.text = plan.eflsmartCode
                localBinding.termsOfServiceDocID.text = plan.tosDocId
                localBinding.rightsDocID.text = plan.yrracDocId

                // With no new plan, the empty TosPlanOffer supplies these values, so the click
                // handlers see whatever defaults it holds.
                electricityFactsUrl = plan.eflURL
                termsOfServiceUrl = plan.tosURL
                rightsUrl = plan.yraacURL

                localBinding.planInformation.text =
                    getString(
                        R.string.tos_plan_verification_confirmation_info,
                        plan.price,
                        contractName,
                        plan.cancellationFee
                    )

                // AMB section is only shown when enrolled
                localBinding.ambLayout.visibility =
                    if (state.ambEnrolled) View.VISIBLE else View.GONE

                // Retrieve the addresses that we're transferring from and to
                val existingAddress = vm.existingServiceAddress.value?.toSingleLine()
                // Both addresses are read as one-off snapshots of the view-model values, not
                // collected, so a later address change does not redraw the disclaimer until the
                // next state emission.
                val newAddress = vm.newServiceAddress.value?.toSingleLine()

                localBinding.deferredBalance.text = state.ambDeferredBalance

                // Each option picks its own template. Options 1 and 2 take both addresses, option
                // 3 takes only the existing one, and any other value clears the text.
                localBinding.ambDisclaimer.text = when (state.ambOption) {
                    TosAmbOption.OPTION_1 ->
                        getString(
                            R.string.tos_amb_details_option_1_disclaimer,
                            existingAddress, newAddress
                        )
                    TosAmbOption.OPTION_2 ->
                        getString(
                            R.string.tos_amb_option_sublabel_2,
                            existingAddress, newAddress
                        )
                    TosAmbOption.OPTION_3 ->
                        getString(R.string.tos_amb_option_sublabel_3, existingAddress)
                    else -> ""
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.transferServiceConfirmation)
        // Reads the current state snapshot and casts it; the cast assumes the view-model's state
        // holds a State.
        val state: State = vm.state.value as State
        // One checkbox click action is recorded per option, with labels TransferBalance,
        // SettleBalance or Discontinue. Because this runs on every resume, returning to the screen
        // logs the action again.
        when (state.ambOption) {
            TosAmbOption.OPTION_1 -> {
                analyticsTrackingManager.trackClickAction(
                    AnalyticsPageNames.continueWithABMTOSFlow.pageSiteSection,
                    ClickType.Checkbox,
                    "Continue|TransferBalance",
                    "AMB"
                )
            }
            TosAmbOption.OPTION_2 -> {
                analyticsTrackingManager.trackClickAction(
                    AnalyticsPageNames.continueWithABMTOSFlow.pageSiteSection,
                    ClickType.Checkbox,
                    "Continue|SettleBalance",
                    "AMB"
                )
            }
            TosAmbOption.OPTION_3 -> {
                analyticsTrackingManager.trackClickAction(
                    AnalyticsPageNames.continueWithABMTOSFlow.pageSiteSection,
                    ClickType.Checkbox,
                    "Discontinue",
                    "AMB"
                )
            }
            else -> {}
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // All setup, including the analytics below, sits inside this run block and is skipped
        // entirely when the binding is null.
        binding?.run {
            continueButton.setOnClickListener {
                exitTosFlow()
            }

            titleEfl.setOnClickListener {
                onElectricityFactLabelTitleClick()
            }

            titleCustomerRights.setOnClickListener {
                onRightsTitleClick()
            }

            titleTermsOfService.setOnClickListener {
                onTermsOfServiceTitleClick()
            }

            toggleWheelock()

            continueButton.enableButton(true)

            header.headerMessage.run {
                visibility = View.VISIBLE
                text = getString(R.string.tos_confirmation_info)
            }

            // The back arrow becomes a save icon. Tapping it asks the presenter to render the
            // whole scroll view to a bitmap, and the share step happens in onBitmapStoredInCache.
            header.backArrow.run {
                visibility = View.VISIBLE
                setImageResource(R.drawable.save_medium)

                setOnClickListener {
                    presenter.generateBitmapFromView(mainScrollview)
                }
            }

            // Each bindTo maps the view-model value to the label's text; a null fullName shows as
            // empty.
            vm.accountDetails.bindTo(customerName) {
                it.fullName ?: ""
            }

            vm.user.bindTo(customerAccountNumber) {
                AppUtils.buildAccountNumber(it.contractAccountNumber, it.checkDigit)
            }

            // Dates are rendered as MM/dd/yyyy, and a null result from format leaves the label
            // empty.
            vm.serviceStartDate.bindTo(turnPowerOnDate) {
                format(it, "MM/dd/yyyy") ?: ""
            }

            vm.newServiceAddress.bindTo(newServiceAddress) {
                it.toString()
            }

            // Only display the ESID when it is valid
            if (!vm.esidIsInvalid()) {
                startServiceEsid.text = getString(R.string.esiID, vm.esid.value)
            }

            vm.serviceStopDate.bindTo(turnPowerOffDate) {
                format(it, "MM/dd/yyyy") ?: ""
            }

            vm.existingServiceAddress.bindTo(existingServiceAddress) {
                it.toString()
            }

            vm.contactName.bindTo(transferContactName) {
                it.toString()
            }

            vm.contactPhone.bindTo(transferContactPhone) { it }

            vm.contactEmail.bindTo(transferContactEmail) {
                it.toString()
            }

            vm.billingAddress.bindTo(transferContactMailingAddress) {
                it.toString()
            }

            val state: State = vm.state.value as State
            // Falls back to the current plan of the first contract on the account.
            val currentPlan = vm.accountDetails.value?.contracts?.get(0)?.currentPlan
            // The analytics plan comes from the new plan when there is one, otherwise from the
            // current plan. Numeric fields default to zero when they cannot be parsed: termLength
            // "12" gives rate 12, while a non-numeric termLength gives 0, and price "10.5" gives
            // 10.5, while an unparsable price gives 0.0.
            val plan = if (state.hasNewPlan()) {
                val name = state.newPlan?.offerName ?: ""
                val code = state.newPlan?.offerCode ?: ""
                val type = PlanType.electricity
                val rateType = AnalyticsHelper.getPlanRateTypeInt(state.newPlan?.termLength?.toIntOrNull() ?: 0)
                val rate = state.newPlan?.termLength?.toIntOrNull() ?: 0
                val price= state.newPlan?.price?.toDoubleOrNull() ?: 0.0
                ElectricityPlan(
                    name, code, type, rateType, rate, price
                )
            } else {
                val name = currentPlan?.planName ?: ""
                val code = currentPlan?.planCode ?: ""
                val type = PlanType.electricity
                val rateType = AnalyticsHelper.getPlanRateTypeInt(currentPlan?.contractTerm)
                val rate = currentPlan?.contractTerm ?: 0
                // The current-plan branch takes its price from the contract's averagePrice, not
                // from a plan price.
                val price = vm.accountDetails.value?.contracts?.get(0)?.averagePrice?.toDoubleOrNull() ?: 0.0
                ElectricityPlan(
                    name, code, type, rateType, rate, price
                )
            }
            // Despite its name, address holds a label describing how the address was entered:
            // either the smarty template filled with the confidence score, or the fixed
            // manual-entry string.
            val testAdd = getString(R.string.tos_confirm_manual)
            val smarty: String = getString(R.string.tos_confirm_smarty)
            var address = ""
            if (!vm.smartyInfo.isManualEntry) {
                address = String.format(smarty, vm.smartyInfo.confidenceScore)
            } else {
                address = testAdd
            }

            val newPlan = state.newPlan
            // Product and confirmation events are sent only when a new plan was chosen, but flow
            // completion below is tracked in both cases.
            if (newPlan != null) {
                analyticsTrackingManager.trackProductStringTos(
                    plan, newPlan,
                    listOf(CommonAnalyticsEvents.tosConfirm(
                        address, state.confirmationNumber, TosPlan(plan)
                    )),
                    listOf(ProductEvent.TosEnrollConfirm)
                )
            }
            analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.TOS)
        }
    }

    /**
     * Shares the stored bitmap file. Nothing happens unless both the package manager and the
     * activity are available.
     */
    override fun onBitmapStoredInCache(file: File) {
        context?.packageManager?.let { packageManager ->
            activity?.let {
                // The file is exposed through a FileProvider content URI, using the authority from
                // R.string.file_provider, so the receiving app can read it.
                val fileUri = FileProvider.getUriForFile(
                    it,
                    it.getString(R.string.file_provider),
                    file
                )

                val intent = ShareCompat.IntentBuilder.from(it)
                    .setType("image/png")
                    .setStream(fileUri)
                    .intent

                // The share intent is started only if some activity can handle it; otherwise the
                // call returns silently rather than throwing ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    private fun toggleWheelock() {
        // Visibility of the feedback entry point is controlled by the TOS_WHEELOCK remote-config
        // feature.
        val shouldShow = remoteConfig.appFeatures.contains(AppFeature.TOS_WHEELOCK)
        binding?.supportFeedbackLayout?.root?.let {
            if (shouldShow) {
                it.visibility = View.VISIBLE
                // A tap records a survey start with ShowType.Page before navigating to the
                // feedback screen.
                it.setOnClickListener {
                    analyticsTrackingManager.trackSurveyInteraction(
                        SurveyState.SurveyStarted,
                        ShowType.Page
                    )
                    val directions = MainGraphDirections.actionGlobalToFeedbackWheelockFragment()
                    navigate(directions)
                }
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the PDF viewer with the label title and the URL captured from the latest state.
     */
    private fun onElectricityFactLabelTitleClick() {
        electricityFactsUrl?.let {
            val pdfTitle = getString(R.string.plan_electricity_facts_label_option)
            goToPDFViewer(pdfTitle, it)
        }
    }

    private fun onTermsOfServiceTitleClick() {
        termsOfServiceUrl?.let {
            val pdfTitle = getString(R.string.plan_terms_of_service_option)
            goToPDFViewer(pdfTitle, it)
        }
    }

    private fun onRightsTitleClick() {
        rightsUrl?.let {
            val pdfTitle = getString(R.string.plan_your_rights_as_a_customer_option)
            goToPDFViewer(pdfTitle, it)
        }
    }

    /**
     * The fragment passes itself as the TOSConfirmScreen, so presenter callbacks such as
     * onBitmapStoredInCache land here.
     */
    override fun createPresenter(configuration: PresenterConfiguration): TOSConfirmPresenter {
        return TOSConfirmPresenter(this, configuration)
    }
}
