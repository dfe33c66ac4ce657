/*
 * Shows a confirmation screen for the payment form kept on BillingDrawerPresenter and submits it
 * through ConfirmPaymentPresenter. onViewCreated fills in the date label, icon and button text,
 * then wires the click and back handlers. A tap on the done button chooses a bank payment, a
 * same-day card payment or a scheduled card payment from the method type and the date. The
 * presenter answers through onSubmitPaymentSuccess, which records the confirmation number and
 * moves on, or through onSubmitPaymentError, which restores the controls and shows a dialog.
 */
package com.lorlatec.cirro.screens.payment.confirm

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.screens.payment.confirm.ConfirmPaymentPresenter
import com.melroria.core.screens.payment.confirm.ConfirmPaymentScreen
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BasePaymentCardFragment

import java.util.Date

class ConfirmPaymentFragment :
    BasePaymentCardFragment<ConfirmPaymentScreen, ConfirmPaymentPresenter>(), ConfirmPaymentScreen {
    override fun showProgressBar(show: Boolean) {
        // Qualified super call that picks the ConfirmPaymentScreen implementation of
        // showProgressBar over the one from the base fragment.
        super<ConfirmPaymentScreen>.showProgressBar(show)
    }

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.paymentVerificationScreen

    override fun createPresenter(configuration: PresenterConfiguration): ConfirmPaymentPresenter {
        return ConfirmPaymentPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.let { binding ->
            initMenu()
            // Default icon; setPaymentIcon replaces it only for BANK, so CARD and a missing method
            // keep this one.
            binding.layoutPaymentCard.paymentIcon.setImageResource(R.drawable.ic_cirro_payment_options)
            val paymentForm = BillingDrawerPresenter.paymentForm
            setPaymentDateText()
            // A null method or type skips the icon change and leaves the default.
            paymentForm.paymentMethod?.type?.let { setPaymentIcon(it) }
            showDoneButton(true)
            binding.doneButtonInBaseFragment.buttonText = getString(R.string.confirm_payment_label)
            configureUIListeners()
        }
    }

    private fun configureUIListeners() {
        binding?.let { binding ->
            binding.doneButtonInBaseFragment.setOnClickListener {
                onSubmitPaymentButtonClick()
            }
            binding.toolbarLayout.closeButton.setOnClickListener {
                findNavControllerSafely(this)?.navigateUp()
            }

            // Registered against viewLifecycleOwner, so it is removed with the view. The callback
            // is always enabled and consumes back even when it does nothing, so back presses are
            // ignored while toggleLoading has hidden the close button.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (binding.toolbarLayout.closeButton.isVisible) {
                            findNavControllerSafely(this@ConfirmPaymentFragment)?.navigateUp()
                        }
                    }
                },
            )
        }
    }

    private fun onSubmitPaymentButtonClick() {
        // Loading stays on for the bank and card paths until the presenter calls
        // onSubmitPaymentSuccess or onSubmitPaymentError.
        toggleLoading(true)
        val paymentForm = BillingDrawerPresenter.paymentForm
        val paymentMethodType = paymentForm.paymentMethod?.type
        when (paymentMethodType) {
            PaymentMethodType.BANK -> processBankPayment(paymentForm)
            PaymentMethodType.CARD -> processCreditCardPayment(paymentForm)
            else -> {
                // No presenter call is made here, so loading is turned off at once or the close
                // button would stay hidden.
                toggleLoading(false)
                displayDialogError("Invalid Payment Method")
            }
        }
    }

    private fun processBankPayment(paymentForm: SubmitPaymentForm) {
        presenter.submitBankPayment(paymentForm, accountNumber)
    }

    private fun processCreditCardPayment(paymentForm: SubmitPaymentForm) {
        // Compares calendar days only, by formatting both dates the same way, so any time on the
        // current day submits immediately and any other day schedules.
        if (format(paymentForm.paymentDate, "MM/dd/yyyy") == format(Date(), "MM/dd/yyyy")) {
            presenter.submitCreditCardPayment(paymentForm, accountNumber)
        } else {
            presenter.scheduleCreditCardPayment(paymentForm, accountNumber)
        }
    }

    private fun setPaymentIcon(paymentMethodType: PaymentMethodType) {
        if (paymentMethodType == PaymentMethodType.BANK) {
            binding?.layoutPaymentCard?.paymentIcon?.setImageResource(R.drawable.ic_cirro_auto_bank_draft)
        }
    }

    override fun onSubmitPaymentSuccess(confirmationNumber: String) {
        // Stored on the shared form before the tracking call and navigation that follow.
        BillingDrawerPresenter.paymentForm.confirmationNumber = confirmationNumber
        analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.makeAPayment)
        analyticsTrackingManager.trackPaymentDetails(
            BillingDrawerPresenter.paymentForm,
            true,
            confirmationNumber,
        )
        navigate(
            ConfirmPaymentFragmentDirections.actionConfirmPaymentFragmentToPaymentSubmittedFragment(),
        )
    }

    override fun onSubmitPaymentError(error: String) {
        // Brings the close button back, so the user can retry or leave after the error.
        toggleLoading(false)

        analyticsTrackingManager.trackPaymentDetails(
            BillingDrawerPresenter.paymentForm,
            false,
            error,
        )

        displayDialogError(error)
    }

    private fun initMenu() {
        binding?.let { viewBinding ->
            viewBinding.toolbarLayout.screenLabel?.let { toolBar ->
                toolBar.text = getString(R.string.confirm_payment_label)
                toolBar.context?.let {
                    toolBar.setTextColor(ContextCompat.getColor(it, R.color.darkBlueMedium))
                }
            }
        }
    }

    private fun setPaymentDateText() {
        binding?.let { viewBinding ->
            val paymentDate = format(BillingDrawerPresenter.paymentForm.paymentDate, "MM/dd/yyyy")
            val formattedCurrentDate = format(Date(), "MM/dd/yyyy")
            viewBinding.layoutPaymentCard.paymentDateText.text =
                if (paymentDate == formattedCurrentDate) {
                    getString(R.string.confirm_payment_pay_today, paymentDate)
                } else {
                    getString(R.string.confirm_payment_scheduled_for, paymentDate)
                }
        }
    }

    private fun toggleLoading(progressBarVisibility: Boolean) {
        binding?.let { binding ->
            val closeButton = binding.toolbarLayout.closeButton
            // INVISIBLE keeps the button's layout space, and the back handler reads this
            // visibility to tell whether a submission is in flight.
            closeButton.visibility = if (progressBarVisibility) View.INVISIBLE else View.VISIBLE

            if (progressBarVisibility) {
                // Progress text is passed only when turning the progress bar on; the off call uses
                // the button's own default.
                binding.doneButtonInBaseFragment.toggleProgressBar(
                    progressBarVisibility,
                    getString(R.string.submit_payment_button_progress_button_text),
                )
            } else {
                binding.doneButtonInBaseFragment.toggleProgressBar(progressBarVisibility)
            }
        }
    }

    override fun confirmPaymentAnalyticsEvent() {
    }
}
