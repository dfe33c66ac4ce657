/*
 * Service transfer screen that shows the new and existing service addresses, an optional ID, start
 * and stop dates and contact fields, all read from the shared view model vm. Tapping a date field
 * opens a separate date screen, and the chosen dates come back through the vm bindings. Text
 * watchers retint the date fields and re-check the continue rule as the user types. The continue
 * button is enabled only when both dates are set, the name is non-blank and the phone passes
 * validatePhone; on continue, the typed name and phone are written to vm before navigating.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosTransferDatesBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class TosTransferDatesFragment : BaseTosFragment<BaseScreen, BasePresenter<BaseScreen>>(R.layout.fragment_tos_transfer_dates), BaseScreen {

    /**
     * Every use goes through binding?.apply, so any step that runs while the binding is null does
     * nothing.
     */
    private val binding by viewBindingWithBinder(FragmentTosTransferDatesBinding::bind)

    override val headerTitle: Int? = R.string.transfer_service
    override var headerStep: Int = 2

    /**
     * Each call sends the tosTransferDate event, and the value it returns is always null.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null
        .also {
            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.tosTransferDate)
        }

    /**
     * The presenter is an anonymous BasePresenter with no overrides, so all of this screen's logic
     * lives in the fragment and vm.
     */
    override fun createPresenter(configuration: PresenterConfiguration) =
        object : BasePresenter<BaseScreen>(this, configuration) {}

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.apply {
            powerOnDateField.setOnClickListener { goToServiceStartDate() }
            powerOffDateField.setOnClickListener { goToServiceEndDate() }
            continueButton.setOnClickListener {
                // The next step depends on AMB enrollment. Both paths copy the contact fields into
                // the view model before navigating.
                if (vm.state.value.ambEnrolled) goToAmb() else goToVerifyDetails()
            }

            // Date text changes only retint the field and do not re-run checkIfCanContinue; the
            // date part of that check is refreshed in onResume instead.
            powerOnDateField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) { }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    formatDateInputs()
                }
            })

            powerOffDateField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) { }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    formatDateInputs()
                }
            })

            // Name and phone edits re-evaluate the continue button on every keystroke.
            customerContactName.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) { }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkIfCanContinue()
                }
            })

            customerContactPhone.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) { }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkIfCanContinue()
                }
            })

            vm.newServiceAddress.bindTo(newServiceAddress) {
                it.toString().trimEnd()
            }

            vm.existingServiceAddress.bindTo(existingServiceAddress) {
                it.toString().trimEnd()
            }

            // When the ID is invalid, the esiID view is never bound and keeps whatever text the
            // layout gives it.
            if (!vm.esidIsInvalid()) {
                vm.esid.bindTo(esiID) {
                    resources.getString(R.string.esiID, it)
                }
            }

            // A date that formats to null shows as an empty field rather than the text "null".
            vm.serviceStartDate.bindTo(powerOnDateField) {
                format(it, "MM/dd/yyyy") ?: ""
            }

            vm.serviceStopDate.bindTo(powerOffDateField) {
                format(it, "MM/dd/yyyy") ?: ""
            }

            setCustomerInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.transferServiceDatePicker)
        // Runs on every resume, including a return from the start or end date screen, so a date
        // picked there can enable the button.
        checkIfCanContinue()
    }

    /**
     * Fields are filled from vm once per view creation. The email is only displayed here and is
     * never written back to vm.
     */
    private fun setCustomerInfo() {
        binding?.apply {
            customerContactName.input = vm.contactName.value ?: ""
            customerContactPhone.input = vm.contactPhone.value ?: ""
            customerContactEmail.text = vm.contactEmail.value ?: ""
        }
    }

    private fun checkIfCanContinue() {
        binding?.apply {
            // isBlank treats a whitespace-only name as empty, so "   " keeps the button disabled.
            val nameIsEmpty = customerContactName.input.isBlank()
            val phoneValid = customerContactPhone.input.trim().validatePhone()

            val canContinue = vm.serviceStartDate.value != null &&
                    vm.serviceStopDate.value != null &&
                    !nameIsEmpty &&
                    phoneValid

            continueButton.enableButton(canContinue)
        }
    }

    /**
     * Color is applied only once a field has text. Clearing a field later does not restore its
     * earlier color.
     */
    private fun formatDateInputs() {
        binding?.apply {
            if (powerOnDateField.text.isNotBlank()) {
                powerOnDateField.setTextColor(
                    ContextCompat.getColor(
                        powerOnDateField.context,
                        R.color.greyGothamMedium
                    )
                )
            }
            if (powerOffDateField.text.isNotBlank()) {
                powerOffDateField.setTextColor(
                    ContextCompat.getColor(
                        powerOffDateField.context,
                        R.color.greyGothamMedium
                    )
                )
            }
        }
    }

    private fun goToServiceStartDate() {
        val navDirections = TosTransferDatesFragmentDirections
            .actionTosTransferDatesFragmentToTosServiceStartDateFragment()
        navigate(navDirections)
    }

    private fun goToServiceEndDate() {
        val navDirections = TosTransferDatesFragmentDirections
            .actionTosTransferDatesFragmentToTosServiceEndDateFragment()
        navigate(navDirections)
    }

    private fun goToAmb() {
        binding?.apply {
            // The name and phone are stored as typed, untrimmed, even though validation checked a
            // trimmed phone.
            vm.contactName.value = customerContactName.input
            vm.contactPhone.value = customerContactPhone.input
        }
        val navDirections = TosTransferDatesFragmentDirections
            .actionTosTransferDatesFragmentToTosAmbFragment()
        navigate(navDirections)
    }

    private fun goToVerifyDetails() {
        binding?.apply {
            vm.contactName.value = customerContactName.input
            vm.contactPhone.value = customerContactPhone.input
        }
        // Apart from this destination, the method does the same as goToAmb.
        val navDirections = TosTransferDatesFragmentDirections
            .actionTosTransferDatesFragmentToTosVerifyDetailsFragment()
        navigate(navDirections)
    }

    private fun String.validatePhone(): Boolean {
        // remove everything except letters and digits
        val regex = Regex("[^A-Za-z0-9 ]")

        // The regex strips punctuation but keeps spaces, which the second replace then removes.
        // For example, "(555) 123-4567" becomes "555 1234567" and then "5551234567".
        val newPhone = this.replace(regex, "")
            .replace(" ", "")

        // Only the count of remaining characters is checked, so letters count as well.
        // "555-ABC-1234" passes, and an 11-digit "1 555 123 4567" fails.
        return newPhone.length == 10
    }
}
