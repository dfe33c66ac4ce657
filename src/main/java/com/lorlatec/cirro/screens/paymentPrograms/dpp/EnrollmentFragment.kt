/*
 * Runs the enrollment step of the deferred payment program flow. When the view is created it wires
 * the continue button, starts the view model with the account number and the user's selectedCO,
 * and then observes two values. Each dppInfo emission fills the amount, date and installment
 * texts, rebuilds the payment breakdown rows and enables the continue button. Each
 * accountAndAddress emission fills the screenshot-and-account text. Continue navigates to the
 * terms screen, and goToError navigates to the error screen, passing the message along.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.payment.dpp.DppEnrollmentPresenter
import com.melroria.core.screens.payment.dpp.DppEnrollmentScreen
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentDppEnrollmentBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class EnrollmentFragment :
    BaseDppFragment<DppEnrollmentScreen, DppEnrollmentPresenter>
        (R.layout.fragment_dpp_enrollment), DppEnrollmentScreen {

    override val headerTitle: Int = R.string.deferred_payment_enrollment_title

    private val binding by viewBindingWithBinder(FragmentDppEnrollmentBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration) =
        DppEnrollmentPresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // The binding is nullable, so this block is skipped when there is no bound view.
        binding?.apply {
            continueButton.setOnClickListener {
                goToTerms()
            }
        }
        // The start call is given the fragment's accountNumber and the selectedCO value from the
        // presenter's user settings.
        vm.start(accountNumber, presenter.userSettings.selectedCO)
        binding?.apply {
            // Every emission rewrites all of these fields, so the latest dppInfo always replaces
            // what an earlier one showed.
            vm.dppInfo.observe {
                subHeader.visibility = View.VISIBLE
                subHeader.text = resources.getString(
                    R.string.initial_down_payment_info,
                    it.totalPayments
                )
                eligibleCharges.text =
                    resources.getString(R.string.payment_placeholder, it.totalAmount)
                initalDownPayment.text =
                    resources.getString(R.string.payment_placeholder, it.initialAmount)
                initalDownPaymentDate.text =
                    resources.getString(R.string.due_date, it.initialAmountDate?.format("MM/dd/yyyy") ?: "")
                numberOfInstallments.text = resources.getString(
                    R.string.number_of_installments,
                    it.totalPayments
                )
                // The old rows are cleared first so that a repeated emission does not add a second
                // copy of the breakdown.
                paymentBreakdownList.removeAllViewsInLayout()
                // Each payment adds one inflated row, kept in list order.
                it.paymentBreakdown.iterator().forEach { payment ->
                    paymentBreakdownList.addView(
                        inflatePaymentBreakdownItem(
                            payment
                        )
                    )
                }
                continueButton.enableButton(true)
            }
            vm.accountAndAddress.observe {
                // The pair's first and second values fill the format arguments in that order.
                screenshotAndInfo.text = resources.getString(
                    R.string.screenshot_and_account_info,
                    it.first,
                    it.second
                )
            }
        }
    }

    private fun goToTerms() {
        val directions = EnrollmentFragmentDirections.actionDppEnrollmentFragmentToDppTermsAndConditionsFragment()
        navigate(directions)
    }

    override fun goToError(message: String) {
        val directions = EnrollmentFragmentDirections.actionDppEnrollmentFragmentToDppErrorFragment(
            message
        )
        navigate(directions)
    }

    /**
     * Returns null, so this screen supplies no analytics page.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null
}
