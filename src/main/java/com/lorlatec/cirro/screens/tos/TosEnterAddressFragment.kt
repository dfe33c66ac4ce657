/*
 * Collects a new service address, and a billing address when it differs, for a service transfer,
 * then sends the service address to the presenter for validation. Fields start prefilled from the
 * TOSSmartyAddress navigation argument, and every text or checkbox change rechecks which fields
 * are filled before Continue is enabled. The presenter answers through the TOSAddressScreen
 * callbacks. Each callback either shows an inline error under the form or writes its results into
 * the shared vm and navigates on. The smartyInfo and smartyEsid suggestion is kept until the user
 * edits the form after hasVisitedStart is set; after that, validation runs as manual entry.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.tos.TOSSmartyAddress
import com.melroria.core.models.tos.ValidateAddressForm
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.screens.tos.tosAddressScreen.AddressValidationSuccess
import com.melroria.core.screens.tos.tosAddressScreen.TOSAddressPresenter
import com.melroria.core.screens.tos.tosAddressScreen.TOSAddressScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosEnterAddressBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

import java.util.Locale

class TosEnterAddressFragment
    : BaseTosFragment<TOSAddressScreen, TOSAddressPresenter>(R.layout.fragment_tos_enter_address),
    TOSAddressScreen {

    private val binding by viewBindingWithBinder(FragmentTosEnterAddressBinding::bind)
    override val headerTitle: Int = R.string.transfer_service
    override var headerStep: Int = 1

    private val args : TosEnterAddressFragmentArgs by navArgs()
    // Suggestion used to prefill the service fields. It is copied into vm.smartyInfo on every
    // checkIfCanContinue call and replaced by manualEntry once the user edits after
    // hasVisitedStart.
    private var smartyInfo: TOSSmartyAddress = TOSSmartyAddress.manualEntry
    // Identifier passed to addressValidation. An empty string means no suggestion is attached.
    private var smartyEsid: String = ""

    override fun createPresenter(configuration: PresenterConfiguration) =
        TOSAddressPresenter(this, configuration)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing navigation argument falls back to manualEntry, so smartyInfo is never null.
        val tosSmartyAddress = args.tosSmartyAddress ?: TOSSmartyAddress.manualEntry
        smartyInfo = tosSmartyAddress
        smartyEsid = tosSmartyAddress.esiId ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Analytics are skipped when the state says the user came back from the verify-address
        // step, so the input page is only tracked on other entries.
        if(!vm.state.value.isFromVerifyAddress) {
            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.tosNewAddress)
            trackAnalyticsPage(AnalyticsPageNames.transferServiceAddressInput)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view-created update runs once the lifecycle reaches CREATED. State collection below
        // starts only at STARTED and is held in job.
        lifecycleScope.launchWhenCreated { vm.updateState(TosEnterAddressViewCreatedUpdate) }

        job = lifecycleScope.launchWhenStarted {
            vm.state.collect(TosEnterAddressStateCollector(this@TosEnterAddressFragment))
        }
    }

    // Wires every input before the prefill and the final state update, so edits made by the
    // prefill go through the same checks as user typing.
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.let { binding ->
            binding.continueButton.setOnClickListener {
                verifyAddress()
            }
            binding.billingAddressChecbox.setOnCheckedChangeListener { buttonView, isChecked ->
                setBillAddressFormVisible(!isChecked)
            }
            binding.serviceStreetAddressField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            binding.serviceAptNumberField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            binding.serviceCityField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            binding.serviceZipField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            binding.billingStreetAddressField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            binding.billingAptNumberField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            binding.billingCityField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            binding.billingStateField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            binding.billingZipField.inputView.doOnTextChanged { _, _, _, _ ->
                checkIfCanContinue()
            }
            // Continue starts disabled and is only enabled by checkIfCanContinue once the required
            // fields are non-blank.
            binding.continueButton.enableButton(false)
            // getNewServiceAddress always returns a form, so this block always runs. With
            // manualEntry, the fields are filled with empty strings.
            getNewServiceAddress()?.let { serviceAddress ->
                binding.serviceStreetAddressField.input = serviceAddress.streetAddress()
                binding.serviceAptNumberField.input = serviceAddress.apartmentNumber
                binding.serviceCityField.input = serviceAddress.city
                binding.serviceZipField.input = serviceAddress.zip
            }
            vm.updateState(TosEnterAddressOnViewCreatedUpdate)
        }
    }

    private fun getNewServiceAddress(): ValidateAddressForm? {
        // Manual entry always yields an empty zip, even if smartyInfo carries one.
        val zipCode = if (smartyInfo.isManualEntry) "" else smartyInfo.zipCode ?: ""
        val street = smartyInfo.street?.trim() ?: ""
        // Splits off the leading word as the street number. For example, "123 Main St" gives
        // number "123" and name " Main St", keeping the leading space. An empty street gives ""
        // for both.
        val strArr = street.split(" ")
        val streetNumber: String = strArr.firstOrNull() ?: ""
        val streetName: String = street.slice(streetNumber.length until street.length)

        return ValidateAddressForm(
            streetNumber = streetNumber,
            streetName = streetName,
            aptNumber = smartyInfo.aptUnit ?: "",
            city = smartyInfo.city ?: "",
            state = smartyInfo.state ?: "",
            country = "",
            zipCode = zipCode,
            poBox = ""
        )
    }

    // Called with !isChecked, so the form shows when the "same as service" checkbox is cleared.
    private fun setBillAddressFormVisible(isVisible: Boolean) {
        binding?.let { binding ->
            if (isVisible) {
                // Billing fields are emptied each time the form reappears, so values typed earlier
                // never carry over into validation.
                binding.billingStreetAddressField.inputView.setText("")
                binding.billingAptNumberField.inputView.setText("")
                binding.billingCityField.inputView.setText("")
                binding.billingStateField.inputView.setText("")
                binding.billingZipField.inputView.setText("")
                binding.billingAddressView.visibility = View.VISIBLE
                binding.mainScrollview.scrollToView(binding.billingAddressView)
            } else {
                binding.billingAddressView.visibility = View.GONE
            }
            // Rechecks because showing the form makes the billing fields required and hiding it
            // drops that requirement.
            checkIfCanContinue()
        }
    }

    private fun checkIfCanContinue() {
        // After hasVisitedStart, any edit or checkbox change discards the suggestion. The later
        // validation then sends an empty esid and vm receives manualEntry.
        if (vm.state.value.hasVisitedStart && smartyEsid.isNotEmpty()) {
            smartyEsid = ""
            smartyInfo = TOSSmartyAddress.manualEntry
        }
        vm.smartyInfo = smartyInfo
        binding?.let { binding ->
            var passed = binding.serviceStreetAddressField.input.isNotBlank() &&
                    binding.serviceCityField.input.isNotBlank() &&
                    binding.serviceZipField.input.isNotBlank()
            // Billing street, city, state and zip are required only when the checkbox is
            // unchecked. Apartment fields are never required, and the service form has no state
            // field.
            passed =
                if (!binding.billingAddressChecbox.isChecked)
                    passed &&
                            binding.billingStreetAddressField.input.isNotBlank() &&
                            binding.billingCityField.input.isNotBlank() &&
                            binding.billingStateField.input.isNotBlank() &&
                            binding.billingZipField.input.isNotBlank()
                else
                    passed
            binding.continueButton.enableButton(passed)
        }

    }

    // Builds the service and billing forms from the inputs, stores both in vm before the presenter
    // call, and shows the progress state until a callback answers.
    private fun verifyAddress() {
        binding?.let { binding ->
            val newStreetAddress = parseStreetAddress(binding.serviceStreetAddressField.input)
            // Parsed even when the checkbox is checked, but only used in the unchecked branch.
            val billStreetAddress = parseStreetAddress(binding.billingStreetAddressField.input)
            // Street name and city are upper-cased with the default locale. The service state is
            // always "TX" and the country always "US".
            val newServiceAddress = ValidateAddressForm(
                streetNumber = newStreetAddress.first,
                streetName = newStreetAddress.second.uppercase(Locale.getDefault()),
                aptNumber = binding.serviceAptNumberField.input,
                city = binding.serviceCityField.input.uppercase(Locale.getDefault()),
                state = "TX",
                country = "US",
                zipCode = binding.serviceZipField.input,
                poBox = ""
            )
            vm.set(vm.newServiceAddress, newServiceAddress)
            val billingAddress = if (!binding.billingAddressChecbox.isChecked) {
                ValidateAddressForm(
                    streetNumber = billStreetAddress.first,
                    streetName = billStreetAddress.second.uppercase(Locale.getDefault()),
                    aptNumber = binding.billingAptNumberField.input,
                    city = binding.billingCityField.input.uppercase(Locale.getDefault()),
                    state = binding.billingStateField.input.uppercase(Locale.getDefault()),
                    country = "US",
                    zipCode = binding.billingZipField.input,
                    poBox = ""
                )
            } else {
                // A checked box reuses the same service form object as the billing address.
                newServiceAddress
            }
            vm.set(vm.billingAddress, billingAddress)
            binding.addressError.visibility = View.GONE
            binding.addressQuestion.visibility = View.VISIBLE
            binding.continueButton.toggleProgressBar(true)
            // Only the service address and smartyEsid are validated. The billing address stays in
            // vm.
            presenter.addressValidation(accountNumber, newServiceAddress, smartyEsid)
        }
    }

    // Splits at the first space only. "123 Main St" gives ("123", "Main St"). "Main St" gives ("",
    // "Main St"), because a non-numeric first word means no street number. "" and "123" give ("",
    // "") and ("123", "").
    private fun parseStreetAddress(streetAddress: String): Pair<String, String> {
        val strArr = streetAddress.split(" ", limit = 2)
        val parsedAddress = Pair(strArr[0], strArr.getOrNull(1) ?: "")
        return if (!TextUtils.isDigitsOnly(parsedAddress.first))
            Pair("", streetAddress)
        else
            parsedAddress
    }

    // Stops the progress state and swaps the question text for the residential-address error,
    // leaving the inputs editable for another try.
    override fun notifyNonResidential() {
        binding?.let { binding ->
            binding.continueButton.toggleProgressBar(false)
            binding.addressError.setText(getText(R.string.residential_address_error))
            binding.addressError.visibility = View.VISIBLE
            binding.addressQuestion.visibility = View.GONE
        }
    }

    // Same handling as notifyNonResidential, but with the business-address error text.
    override fun notifyNonBusiness() {
        binding?.let { binding ->
            binding.continueButton.toggleProgressBar(false)
            binding.addressError.setText(getText(R.string.business_address_error))
            binding.addressError.visibility = View.VISIBLE
            binding.addressQuestion.visibility = View.GONE
        }
    }

    // Does not stop the progress state. It records the unsupported case in state, then navigates
    // to the same destination used by goToTransferDates and goToPlanOptions, which differ only in
    // their state update.
    override fun notifyAddressNotSupported() {
        vm.updateState(TosEnterAddressNotSupportedUpdate)
        navigate(TosEnterAddressFragmentDirections.actionTosEnterAddressFragmentToTosAddressMatchFragment())
    }

    // Besides the error text, tracks the re-enter page so a failed match is recorded separately
    // from the first input.
    override fun notifyNoMatch() {
        binding?.let { binding ->
            binding.continueButton.toggleProgressBar(false)
            binding.addressError.setText(getText(R.string.tos_address_no_match_error))
            binding.addressError.visibility = View.VISIBLE
            binding.addressQuestion.visibility = View.GONE
            trackAnalyticsPage(AnalyticsPageNames.tosVerifyAddressInputReenter)
        }
    }

    // Stops the progress state and shows a dialog with the remote-config support phone. The
    // positive button dials that number and the negative one just closes the dialog.
    private fun showErrorDialog(title: String) {
        trackAnalyticsPage(AnalyticsPageNames.transferServiceOutOfServiceArea)
        binding?.continueButton?.toggleProgressBar(false)
        DialogUtils.createDialog(
            context,
            title = title,
            message = getString(R.string.tos_error_dialog, remoteConfig.supportPhone),
            onPositive = ::onCallUsButtonClicked,
            onNegative = {},
            positiveButtonText = R.string.average_billing_call,
            negativeButtonText = R.string.dialog_cancel
        ).show()
    }

    // Navigates without a state update, unlike the other navigation callbacks.
    override fun goToVerifyAddress() {
        navigate(TosEnterAddressFragmentDirections.actionTosEnterAddressFragmentToTosVerifyAddressFragment())
    }

    override fun goToTransferDates() {
        vm.updateState(TosEnterAddressGoToTransferDatesUpdate)
        navigate(TosEnterAddressFragmentDirections.actionTosEnterAddressFragmentToTosAddressMatchFragment())
    }

    override fun goToPlanOptions() {
        vm.updateState(TosEnterAddressGoToPlanOptionsUpdate)
        navigate(TosEnterAddressFragmentDirections.actionTosEnterAddressFragmentToTosAddressMatchFragment())
    }

    // Copies the contract's existing service address into a form, then stores the validation
    // results in vm.
    override fun notifyAddressMatch(details: AddressValidationSuccess) {
        binding?.continueButton?.toggleProgressBar(false)
        val serviceAddressForm = with (details.contract.serviceAddress) {
            ValidateAddressForm(
                streetNumber = streetNumber,
                streetName = streetName,
                aptNumber = aptNumber,
                city = city,
                state = state,
                country = country,
                zipCode = zipCode,
                poBox = poBox
            )
        }

        with (details) {
            vm.set(vm.tdspCode, newTdspCode)
            vm.set(vm.tdspName, newTdspName)
            // Overwrites the form stored by verifyAddress with the formatted address from the
            // response.
            vm.set(vm.newServiceAddress, formattedAddress)
            vm.set(vm.existingServiceAddress, serviceAddressForm)
            // A null newEsid is stored as an empty string.
            vm.set(vm.esid, newEsid.orEmpty())
            vm.updateState(TosEnterAddressNotifyAddressMatchUpdate(details, offerDetails, serviceAddressForm))
            vm.set(vm.accountDetails, account)
            vm.set(vm.contactName, account.fullName)
            vm.set(vm.contactPhone, account.phone)
            vm.set(vm.contactEmail, account.email)
            // The plan offer takes its document IDs from the contract and its name from
            // currentPlan. The URL fields are fixed strings.
            details.contract.apply {
                vm.set(vm.plan,
                    PlanOffer(
                    eflDocId = electricityFactsLabelID,
                    eflURL = "https://www.example.com/09017518816ed78b",
                    tosDocId = termsOfServiceID,
                    tosURL = "https://www.example.com/G1F00114915291dh",
                    yraacURL = "https://www.example.com/G1F00114915291dh",
                    yrracDocId = yourRightsAsCustomerID,
                    offerName = currentPlan.planName
                    )
                )
            }
        }
    }

    // Dials the same support phone shown in the error dialog message.
    private fun onCallUsButtonClicked() {
        AppUtils.dialNumber(context, remoteConfig.supportPhone)
    }

    // Returns no page descriptor. This screen tracks its pages through explicit trackAnalyticsPage
    // calls instead.
    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }

}
