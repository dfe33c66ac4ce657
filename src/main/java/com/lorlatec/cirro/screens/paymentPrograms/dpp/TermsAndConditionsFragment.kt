/*
 * Shows the agreement step of a deferred payment plan and turns it into an enrollment request. The
 * checkboxes write acceptance into the shared `vm`, and observers copy those values back into the
 * views. An observer enables the enroll button from `vm.allTermsAccepted`. Tapping enroll shows
 * progress and has the presenter submit the selected contract. The presenter then calls
 * `goToConfirmation` or `goToError`, which leave this screen.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp

import analytics.framework.models.PageDescriptor

import android.os.Bundle

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.payment.dpp.DppTermsAndConditionsPresenter
import com.melroria.core.screens.payment.dpp.DppTermsAndConditionsScreen
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentDppTermsAndConditionsBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

/**
 * Implementing the screen interface lets the presenter built in `createPresenter` call the
 * navigation methods below.
 */
class TermsAndConditionsFragment :
    BaseDppFragment<DppTermsAndConditionsScreen, DppTermsAndConditionsPresenter>(R.layout.fragment_dpp_terms_and_conditions),
    DppTermsAndConditionsScreen {

    override val headerTitle: Int? = R.string.deferred_payment_authorization_title

    /**
     * This is nullable, so all wiring sits inside `binding?.also`; without a binding, no listener
     * or observer is registered.
     */
    private val binding: FragmentDppTermsAndConditionsBinding? by viewBindingWithBinder(FragmentDppTermsAndConditionsBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration): DppTermsAndConditionsPresenter =
        DppTermsAndConditionsPresenter(this, configuration)

    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.also {
            it.enrollButton.setOnClickListener { view ->
                it.enrollButton.toggleProgressBar(true, getString(R.string.submitting_button_text))
                // With no selected contract id, an empty string is submitted rather than blocking
                // the tap.
                dppEnroll(vm.selectedContractId.value ?: "")
            }
            // Setting `isChecked` from the observers does not loop back here, because
            // `CompoundButton` only fires this listener when the checked state actually changes.
            it.termsAndConditionsCheckbox.setOnCheckedChangeListener { compoundButton, b ->
                termsChecked(b)
            }
            it.switchHoldCheckbox.setOnCheckedChangeListener { compoundButton, b ->
                switchHoldChecked(b)
            }
            observe(vm.switchHoldAccepted) { b ->
                it.switchHoldCheckbox.isChecked = b
            }
            observe(vm.termsAccepted) { b ->
                it.termsAndConditionsCheckbox.isChecked = b
            }
            // This observer is the only code here that enables or disables the enroll button.
            observe(vm.allTermsAccepted) { b ->
                it.enrollButton.enableButton(b)
            }
            // Fills the agreement text with the plan's amounts, dates and payment counts
            observe(vm.dppInfo) { info ->
                it.termsAndConditions.text = getString(
                    R.string.dpp_agreement,
                    info.totalAmount, info.initialAmountDate?.let { format(it, "MM-dd-yy") } ?: "",
                    info.paymentBreakdown.first().second, info.totalPayments - 1, info.paymentBreakdown.last().second,
                    format(info.paymentBreakdown.first().first, "MM-dd-yy"), info.totalPayments
                )
            }
        }
    }

    private fun dppEnroll(contractId: String) {
        // `accountNumber` is not declared in this class, so it comes from `BaseDppFragment`.
        presenter.submitDpp(accountNumber, contractId)
    }

    override fun goToConfirmation() {
        navigate(
            TermsAndConditionsFragmentDirections.actionDppTermsAndConditionsFragmentToDppPaymentFragment()
        )
    }

    override fun goToError(message: String) {
        // The presenter's message is passed as a navigation argument to the error screen.
        navigate(
            TermsAndConditionsFragmentDirections.actionDppTermsAndConditionsFragmentToDppErrorFragment(message)
        )
    }

    /**
     * `postValue` delivers on the main thread later, so the checkbox observer sees the new value
     * asynchronously.
     */
    private fun termsChecked(checked: Boolean) = vm.termsAccepted.postValue(checked)

    private fun switchHoldChecked(checked: Boolean) = vm.switchHoldAccepted.postValue(checked)
}
