/*
 * Shows a step-3 transfer-of-service review screen where the customer checks dates, addresses,
 * contact details, plan terms and deferred-balance terms before submitting. Plan and
 * deferred-balance text comes from collecting vm.state in onStart. Account, date, address and
 * contact fields are bound in onViewCreated through LiveData observers tied to the view lifecycle.
 * The contact block switches between a read-only view and an edit form whose inputs are written
 * back to vm on save. Submitting builds a SaveTOSDetailsForm from current vm values and passes it
 * to the presenter, whose callbacks stop the progress state and then navigate or show a dialog.
 */
package com.lorlatec.cirro.screens.tos

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.TosPlan
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import clog.Clog

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.analytics.AnalyticsHelper
import com.melroria.core.models.tos.SaveTOSDetailsForm
import com.melroria.core.models.tos.ValidateAddressForm
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import com.melroria.core.screens.tos.tosVerifyDetailsScreen.TOSVerifyDetailsPresenter
import com.melroria.core.screens.tos.tosVerifyDetailsScreen.TOSVerifyDetailsScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosVerifyDetailsBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

/**
 * Implements TOSVerifyDetailsScreen so the presenter built in createPresenter can report the
 * submit outcome back through goToConfirmationScreen, goToErrorScreen or
 * showSameAddressErrorDialog.
 */
class TosVerifyDetailsFragment : BaseTosFragment<TOSVerifyDetailsScreen, TOSVerifyDetailsPresenter>(R.layout.fragment_tos_verify_details), TOSVerifyDetailsScreen {
    /**
     * Nullable, so every method here either returns early or skips its view work when no binding
     * is available.
     */
    private val binding: FragmentTosVerifyDetailsBinding? by viewBindingWithBinder(FragmentTosVerifyDetailsBinding::bind)

    /**
     * These three URLs are filled only by the state collector in onStart. Until the first emission
     * they stay null, and the matching title taps do nothing.
     */
    private var electricityFactsUrl: String? = null
    private var termsOfServiceUrl: String? = null
    private var rightsUrl: String? = null

    override val headerTitle = R.string.transfer_service
    override var headerStep = 3

    /**
     * Returns no page descriptor. Page tracking for this screen happens explicitly in onResume
     * instead.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun createPresenter(configuration: PresenterConfiguration) = TOSVerifyDetailsPresenter(this, configuration)

    override fun onStart() {
        super.onStart()

        // Launched on every onStart, and the handle is kept in job. Each vm.state emission rebinds
        // the whole plan and deferred-balance section from that single state snapshot.
        job = lifecycleScope.launchWhenStarted {
            // An emission that arrives while binding is null is dropped, not deferred. The view
            // then shows whatever the next emission brings.
            vm.state.collect { tosDataState: State ->
                val binding = binding ?: return@collect

                with (tosDataState) {

                    // A null plan becomes a default TosPlanOffer so the reads below never need
                    // null checks. For a plan with termLength "12" that is not month-to-month,
                    // formattedTerm is plan_duration_text filled with "12".
                    val newPlan = newPlan ?: TosPlanOffer()
                    val formattedTerm = if (newPlan.isMonthToMonth) {
                        getString(R.string.plan_month_to_month)
                    } else {
                        getString(R.string.plan_duration_text, newPlan.termLength)
                    }

                    with(binding) {
                        // Only ever switched to visible here. Once a state has a new plan, the
                        // section stays visible for the life of this view even if a later state
                        // has none.
                        if (hasNewPlan()) {
                            planInformationLayout.visibility = View.VISIBLE
                        }

                        electricityFactLabelDocID.text = newPlan.eflsmartCode
                        termsOfServiceDocID.text = newPlan.tosDocId
                        rightsDocID.text = newPlan.yrracDocId
                        electricityFactsUrl = newPlan.eflURL
                        termsOfServiceUrl = newPlan.tosURL
                        rightsUrl = newPlan.yraacURL
                        planInformation.text = getString(R.string.tos_plan_verification_confirmation_info, newPlan.price, formattedTerm, newPlan.cancellationFee)
                        // Only NeedToSwitchPlan selects the new-plan wording. Every other value,
                        // including null, gets the default authorization body.
                        authorizationBody.text = when (tosDataState.isPlanChangeNeeded) {
                            is NewAddressOptions.NeedToSwitchPlan -> getString(R.string.tos_authorization_body_with_new_plan)
                            else -> getString(R.string.tos_authorization_body)
                        }

                        // The deferred-balance block is shown only when ambEnrolled is true.
                        ambLayout.visibility = if (!tosDataState.ambEnrolled) View.GONE else View.VISIBLE

                        // These are read from the current LiveData values, not observed. If an
                        // address changes without a new state emission, the disclaimer keeps its
                        // earlier address text.
                        val existingAddress = vm.existingServiceAddress.value?.toSingleLine()
                        val newAddress = vm.newServiceAddress.value?.toSingleLine()

                        deferredBalance.text = tosDataState.ambDeferredBalance
                        // Options 1 and 2 insert both the existing and new address, and option 3
                        // inserts only the existing one. Any other option clears the disclaimer to
                        // an empty string.
                        ambDisclaimer.text = when  (tosDataState.ambOption) {
                            TosAmbOption.OPTION_1 -> {
                                getString(R.string.tos_amb_details_option_1_disclaimer, existingAddress, newAddress)
                            }
                            TosAmbOption.OPTION_2 -> {
                                getString(R.string.tos_amb_option_sublabel_2, existingAddress, newAddress)
                            }
                            TosAmbOption.OPTION_3 -> {
                                getString(R.string.tos_amb_option_sublabel_3, existingAddress)
                            }
                            else -> ""
                        }
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the date screens or the PDF viewer records the
        // page again.
        trackAnalyticsPage(AnalyticsPageNames.transferServiceVerification)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // If binding is null here, onViewCreated exits before any listener or observer is
        // attached. Nothing on the screen is then wired for that view.
        with(binding ?: return) {

            editServiceStartDate.setOnClickListener { goToServiceStartDate() }
            editServiceEndDate.setOnClickListener { goToServiceEndDate() }
            continueButton.setOnClickListener { submitTransferOfService() }
            // Continue follows the terms checkbox directly, and this listener is the only place in
            // this class that enables it.
            agreeTermsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                continueButton.enableButton(isChecked)
            }
            titleEfl.setOnClickListener { onElectricityFactLabelTitleClick() }
            titleCustomerRights.setOnClickListener { onRightsTitleClick() }
            titleTermsOfService.setOnClickListener { onTermsOfServiceTitleClick() }
            editCustomerContactInfo.setOnClickListener { toggleContactInfoForm(true) }
            (editContactName.inputView as TextView).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setContactInfoButtonEnabled()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            (editContactPhone.inputView as TextView).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        setContactInfoButtonEnabled()
                        }

                override fun afterTextChanged(s: Editable?) {}
            })

            // The inputs are saved to vm first and the form is hidden second. The contact
            // observers then refresh the read-only labels that become visible.
            saveContactInfoButton.setOnClickListener {saveContactInfo()
                toggleContactInfoForm(false)}

            cancelEditCustomerContactInfo.setOnClickListener { toggleContactInfoForm(false) }
            cancelEditCustomerContactInfo.underlined()
            // Hidden at setup, so paperlessIsEnabled can report true only from account enrollment
            // unless something shows the checkbox again.
            paperlessCheckbox.visibility = View.GONE

            Clog.d("Attaching observer to ${vm.accountDetails}")
            // Every observer below follows the same rule: a null value is logged and skipped, so
            // the view keeps its previous text rather than being cleared.
            vm.accountDetails.observe(viewLifecycleOwner) { accountDetails ->
                if (accountDetails == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    val fullName = accountDetails.fullName ?: ""
                    Clog.v("Updating $customerName with $fullName")

                    customerName.text = fullName
                }
            }

            Clog.d("Attaching observer to ${vm.user}")
            vm.user.observe(viewLifecycleOwner) { user ->
                if (user == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    val accountNumber = AppUtils.buildAccountNumber(user.contractAccountNumber, user.checkDigit)
                    Clog.v("Updating $customerAccountNumber with $accountNumber")

                    customerAccountNumber.text = accountNumber
                }
            }

            Clog.d("Attaching observer to ${vm.serviceStartDate}")
            vm.serviceStartDate.observe(viewLifecycleOwner) { startDate ->
                if (startDate == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    // Rendered as two-digit month, two-digit day and four-digit year. A null
                    // result from format shows an empty date.
                    val formattedStartDate = startDate.format("MM/dd/yyyy") ?: ""
                    Clog.v("Updating $turnPowerOnDate with $formattedStartDate")

                    turnPowerOnDate.text = formattedStartDate
                }
            }

            Clog.d("Attaching observer to ${vm.newServiceAddress}")
            vm.newServiceAddress.observe(viewLifecycleOwner) { serviceAddress ->
                if (serviceAddress == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    val newAddress = serviceAddress.toString()
                    Clog.v("Updating $newServiceAddress with $newAddress")

                    newServiceAddress.text = newAddress
                }
            }

            // Read once at view creation and not observed. The ESID line is filled only when
            // esidIsInvalid returns false and otherwise keeps its layout text.
            if (!vm.esidIsInvalid()) {
                startServiceEsid.text = getString(R.string.esiID, vm.esid.value)
            }

            Clog.d("Attaching observer to ${vm.serviceStopDate}")
            vm.serviceStopDate.observe(viewLifecycleOwner) { stopDate ->
                if (stopDate == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    val formattedStopDate = stopDate.format("MM/dd/yyyy") ?: ""
                    Clog.v("Updating $turnPowerOffDate with $formattedStopDate")

                    turnPowerOffDate.text = formattedStopDate
                }
            }

            Clog.d("Attaching observer to ${vm.existingServiceAddress}")
            vm.existingServiceAddress.observe(viewLifecycleOwner) { serviceAddress ->
                if (serviceAddress == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    val address = serviceAddress.toString()
                    Clog.v("Updating $existingServiceAddress with $address")

                    existingServiceAddress.text = address
                }
            }

            Clog.d("Attaching observer to ${vm.contactName}")
            vm.contactName.observe(viewLifecycleOwner) { contactName ->
                if (contactName == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    Clog.v("Updating $transferContactName with $contactName")

                    transferContactName.text = contactName
                }
            }

            val contactNameInput = editContactName.inputView as TextView
            Clog.d("Attaching observer to ${vm.contactName}")
            // This is a second observer on contactName. The first fills the read-only label, and
            // this one prefills the edit input, so both change on the same update.
            vm.contactName.observe(viewLifecycleOwner) { contactName ->
                if (contactName == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    Clog.v("Updating $contactNameInput with $contactName")

                    contactNameInput.text = contactName
                }
            }

            Clog.d("Attaching observer to ${vm.contactPhone}")
            vm.contactPhone.observe(viewLifecycleOwner) { contactPhone ->
                if (contactPhone == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    Clog.v("Updating $transferContactPhone with $contactPhone")

                    transferContactPhone.text = contactPhone
                }
            }

            val contactPhoneInput = editContactPhone.inputView as TextView
            Clog.d("Attaching observer to ${vm.contactPhone}")
            // The edit input gets a normalized number while the read-only label above shows the
            // stored value unchanged. For example, "(555) 123-4567" becomes "5551234567" here.
            vm.contactPhone.observe(viewLifecycleOwner) { contactPhone ->
                if (contactPhone == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    val normalizedPhone = PhoneNumberUtils.normalizeNumber(contactPhone) ?: ""
                    Clog.v("Updating $contactPhoneInput with $normalizedPhone")

                    contactPhoneInput.text = normalizedPhone
                }
            }

            Clog.d("Attaching observer to ${vm.contactEmail}")
            vm.contactEmail.observe(viewLifecycleOwner) { contactEmail ->
                if (contactEmail == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    Clog.v("Updating $transferContactEmail with $contactEmail")

                    transferContactEmail.text = contactEmail
                }
            }

            Clog.d("Attaching observer to ${vm.billingAddress}")
            vm.billingAddress.observe(viewLifecycleOwner) { address ->
                if (address == null) {
                    Clog.e("Skipping call to onChanged to avoid NPE")
                } else {
                    // Trailing whitespace and line breaks from the address's string form are
                    // removed before display.
                    val addressText = address.toString().trimEnd()
                    Clog.v("Updating $billingAddressText with $addressText")

                    billingAddressText.text = addressText
                }
            }

            // Analytics are computed once, from the state and account values available at view
            // creation. Later plan changes do not re-fire this event.
            val tosDataState = vm.state.value

            val newPlan = tosDataState.newPlan ?: TosPlanOffer()
            // Only the first contract is considered for the current plan and its average price.
            val accountPlan = vm.accountDetails.value?.contracts?.firstOrNull()
            val currentPlan = accountPlan?.currentPlan
            // With a new plan, string fields are parsed: termLength "12" gives 12 and price "11.5"
            // gives 11.5. Non-numeric or missing values become 0 and 0.0. Without a new plan, the
            // current plan's contractTerm and the first contract's averagePrice are used instead.
            val electricityPlan =
                if (tosDataState.hasNewPlan()) {
                    ElectricityPlan(
                        newPlan.offerName  ?: "",
                        newPlan.offerCode ?: "",
                        PlanType.electricity,
                        AnalyticsHelper.getPlanRateTypeInt(newPlan.termLength?.toIntOrNull() ?:0),
                        newPlan.termLength?.toIntOrNull() ?:0,
                        newPlan.price?.toDoubleOrNull() ?: 0.0,
                    )
                } else {
                    ElectricityPlan(
                        currentPlan?.planName  ?: "",
                        currentPlan?.planCode ?: "",
                        PlanType.electricity,
                        AnalyticsHelper.getPlanRateTypeInt(currentPlan?.contractTerm),
                        currentPlan?.contractTerm ?:0,
                        vm.accountDetails.value?.contracts?.firstOrNull()?.averagePrice?.toDoubleOrNull() ?: 0.0,
                    )
                }
            val analyticsEvents = listOf(
                CommonAnalyticsEvents.tosVerification(TosPlan(electricityPlan))
            )
            val productEvents = listOf<ProductEvent>(
                ProductEvent.ProductCheckoutVerification,
                ProductEvent.TosPlanEnrollVerifications,
            )

            // Passes both the chosen analytics plan and the raw new-plan offer, even when the
            // analytics plan came from the current plan.
            analyticsTrackingManager.trackProductStringTos(electricityPlan,newPlan,analyticsEvents,productEvents)
        }
    }

    private fun setContactInfoButtonEnabled() {
        with(binding ?: return) {
            // Whitespace-only input counts as blank. A name of "Ann" with a phone of "  " keeps
            // the save button disabled.
            saveContactInfoButton.enableButton(!editContactName.input.isBlank() && !editContactPhone.input.isBlank())
        }
    }

    private fun saveContactInfo() {
        with(binding ?: return) {
            // Stores the raw input text. The phone is normalized only when it is shown in the edit
            // input and again when the submit form is built.
            with(vm) {
                set(contactName, editContactName.input)
                set(contactPhone, editContactPhone.input)
            }
        }
    }

    private fun toggleContactInfoForm(formIsVisible: Boolean) {
        with(binding ?: return) {
            // Opening reposts the saved name and phone, shows the form and save button, hides the
            // read-only block and scrolls to the form. Closing reverses the visibility only and
            // writes nothing to vm.
            if (formIsVisible) {
                vm.contactName.repostValue()
                vm.contactPhone.repostValue()
                customerContactInfoForm.visibility = View.VISIBLE
                customerContactInfo.visibility = View.GONE
                saveContactInfoButton.visibility = View.VISIBLE
                mainScrollview.scrollToView(customerContactInfoForm)
            } else {
                customerContactInfoForm.visibility = View.GONE
                customerContactInfo.visibility = View.VISIBLE
                saveContactInfoButton.visibility = View.GONE
            }
        }
    }

    private fun goToServiceStartDate() {
        // Both date edits leave this screen. The dates come back through the serviceStartDate and
        // serviceStopDate observers when the user returns.
        val action = TosVerifyDetailsFragmentDirections.actionTosVerifyDetailsFragmentToTosServiceStartDateFragment()
        navigate(action)
    }

    private fun goToServiceEndDate() {
        val action = TosVerifyDetailsFragmentDirections.actionTosVerifyDetailsFragmentToTosServiceEndDateFragment()
        navigate(action)
    }

    private fun submitTransferOfService() {
        // The progress bar stays on until a presenter callback, goToConfirmationScreen,
        // goToErrorScreen or showSameAddressErrorDialog, turns it off, so every exit path has to
        // end in one of them.
        binding?.continueButton?.toggleProgressBar(true)

        // Without account details, nothing is sent. goToErrorScreen also turns the progress bar
        // off, which satisfies the rule stated above.
        val accountDetails = vm.accountDetails.value ?: run {
            goToErrorScreen()
            return
        }

        // the selected contract supplies the customer number for the save request
        val selectedContract = getSelectedContract(accountDetails) ?: run {
            goToErrorScreen()
            return
        }

        // Any of these addresses may be null. Each of its fields then goes into the form as an
        // empty string.
        val bPaddress: ValidateAddressForm? = vm.billingAddress.value
        val sAddress: ValidateAddressForm? = vm.existingServiceAddress.value
        val tAddress: ValidateAddressForm? = vm.newServiceAddress.value

        val businessPartnerNumber = accountDetails.businessPartnerNumber
        val userAccountNumber: String = accountNumber
        val checkDigit = accountDetails.accountCheckDigit
        // The selected contract's contractId is sent in the customer-number position.
        val customerNumber = selectedContract.contractId
        val name = accountDetails.fullName
        val esid: String = vm.esid.value ?: ""
        // The start date uses the same month/day/year pattern as the on-screen date and is empty
        // if no date is set. It fills both the date and time positions.
        val serviceStartDate: String = vm.serviceStartDate.value?.format("MM/dd/yyyy") ?: ""
        val serviceStartTime = serviceStartDate // same as serviceStartDate
        // From here to utilityCode, the literal values are fixed and sent unchanged on every
        // submission, whatever the screen state.
        val contractDrawSwitch = "Y"
        val contractRequest = "Y"
        val customerClass = "NONE OF THE ABOVE"
        val wCampaignCode: String = vm.state.value.campaignCode
        val wCellCode: String = vm.state.value.offerCellTrackingCode
        val wPlanId: String = vm.state.value.offerCode
        val customerEmail: String = vm.contactEmail.value ?: ""
        val emailConfirmation = "Y"
        val customerApiVersion = "Y"
        val customerContactName: String = vm.contactName.value ?: ""
        // Normalized the same way as the edit-input prefill, so formatting characters in the
        // stored phone are stripped before sending.
        val customerPhoneNumber: String = PhoneNumberUtils.normalizeNumber(vm.contactPhone.value) ?: ""
        val tdspCode = vm.tdspCode.value ?: ""
        val tdspSupported = "N"
        val wcustomerEmail = vm.contactEmail.value ?: ""
        val wPrintFlag = "E"
        // A blank AMB option code is replaced by OPTION_1's code. The request therefore carries
        // option 1 when no option was chosen.
        val ambCode: String = vm.state.value.ambOption.code.ifBlank { TosAmbOption.OPTION_1.code }
        val utilityCode = "0391"
        // Filled with text only when paperlessIsEnabled returns true. Otherwise it is sent empty.
        val category1: String = if (paperlessIsEnabled()) "Go green by enrolling in paperless billing" else ""

        // All arguments are positional, and most are Strings, so reordering silently shifts values
        // into the wrong fields. The order is new service address, then billing address, then the
        // request fields, then the existing service address without a P.O. box, then the AMB code,
        // category1, an empty value and utilityCode.
        val saveTransferOfServiceForm = SaveTOSDetailsForm(
            businessPartnerNumber,
            userAccountNumber,
            checkDigit,
            customerNumber,
            name,
            esid,
            tAddress?.streetNumber ?: "",
            tAddress?.streetName ?: "",
            tAddress?.apartmentNumber ?: "",
            tAddress?.city ?: "",
            tAddress?.state ?: "",
            tAddress?.zip ?: "",
            tAddress?.country ?: "",
            tAddress?.pobox ?: "",
            bPaddress?.streetNumber ?: "",
            bPaddress?.streetName ?: "",
            bPaddress?.apartmentNumber ?: "",
            bPaddress?.city ?: "",
            bPaddress?.state ?: "",
            bPaddress?.zip ?: "",
            bPaddress?.country ?: "",
            bPaddress?.pobox ?: "",
            serviceStartDate,
            serviceStartTime,
            contractDrawSwitch,
            contractRequest,
            customerClass,
            wCampaignCode,
            wCellCode,
            wPlanId,
            customerEmail,
            emailConfirmation,
            customerApiVersion,
            customerContactName,
            customerPhoneNumber,
            tdspCode,
            tdspSupported,
            wcustomerEmail,
            wPrintFlag,
            sAddress?.streetNumber ?: "",
            sAddress?.streetName ?: "",
            sAddress?.apartmentNumber ?: "",
            sAddress?.city ?: "",
            sAddress?.state ?: "",
            sAddress?.zip ?: "",
            sAddress?.country ?: "",
            ambCode,
            category1,
            "",
            utilityCode
        )

        // The result arrives later through one of the three presenter callbacks at the bottom of
        // the class, each of which stops the progress bar.
        presenter.saveAddress(saveTransferOfServiceForm)
    }

    private fun paperlessIsEnabled(): Boolean {
        // check if paperless is already enabled
        if (vm.accountDetails.value?.isPaperlessEnrolled == true) {
            return true
        }

        // or if paperless checkbox is visible in UI and is checked
        return binding?.paperlessCheckbox?.run {
            // The checkbox counts only when it is both checked and visible. A null binding yields
            // false.
            isChecked && visibility == View.VISIBLE
        } ?: false
    }

    private fun onElectricityFactLabelTitleClick() {
        // A null URL means no state has supplied the document yet, so the tap is ignored. The same
        // applies to the other two document titles.
        electricityFactsUrl?.let {
            goToPDFViewer(
                getString(R.string.plan_electricity_facts_label_option),
                it
            )
        }
    }

    private fun onTermsOfServiceTitleClick() {
        termsOfServiceUrl?.let {
            goToPDFViewer(
                getString(R.string.plan_terms_of_service_option),
                it
            )
        }
    }

    private fun onRightsTitleClick() {
        rightsUrl?.let {
            goToPDFViewer(
                getString(R.string.plan_your_rights_as_a_customer_option),
                it
            )
        }
    }

    // Presenter callback methods
    override fun goToConfirmationScreen(confirmationNumber: String) {
        // The progress bar is stopped before any navigation, so the button is not left busy if the
        // user returns to this screen.
        binding?.continueButton?.toggleProgressBar(false)

        // The confirmation number is written into the state before navigating to the confirmation
        // screen.
        vm.updateState { copy(confirmationNumber = confirmationNumber) }

        val action = TosVerifyDetailsFragmentDirections.actionTosVerifyDetailsFragmentToTosConfirmationFragment()
        navigate(action)
    }

    override fun goToErrorScreen() {
        binding?.continueButton?.toggleProgressBar(false)

        // Any failure reported by the presenter, as well as missing account details or a missing
        // contract during submit, ends here.
        val action = TosVerifyDetailsFragmentDirections.actionTosVerifyDetailsFragmentToTosErrorFragment()
        navigate(action)
    }

    override fun showSameAddressErrorDialog() {
        // The user stays on this screen with the progress bar off and can edit the addresses and
        // submit again. The dialog's OK button does nothing beyond closing it.
        binding?.continueButton?.toggleProgressBar(false)

        DialogUtils.createDialog(
            context = context,
            title = getString(R.string.tos_same_addresses_title),
            message = getString(R.string.tos_same_addresses_body),
            onPositive = {},
            positiveButtonText = com.melroria.core.R.string.dialog_ok,
        ).show()
    }

}
