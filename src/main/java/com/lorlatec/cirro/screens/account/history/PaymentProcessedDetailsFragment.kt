/*
 * Shows the details of one payment history entry, read from the shared companion field
 * selectedPaymentItem, and lets the user cancel a pending or scheduled payment, save the payment
 * card as an image, or move on to autopay and paperless enrollment. onViewCreated first fills the
 * card from that entry, then asks the presenter for account details, then wires the click
 * listeners. The presenter reports back through the screen callbacks: the enrollment setters
 * update the two enroll buttons, adjustViewPaymentCancelled or displayErrorMessage ends the cancel
 * flow, and onBitmapStoredInCache hands the rendered card to a share intent. Each view access goes
 * through the nullable binding, so a callback does nothing when the binding is null.
 */
package com.lorlatec.cirro.screens.account.history

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.PaymentStatus
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.screens.account.history.PaymentProcessedDetailsPresenter
import com.melroria.core.screens.account.history.PaymentProcessedDetailsScreen
import com.melroria.core.utils.format
import com.melroria.core.utils.toDate
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPaymentProcessedDetailsBinding
import com.lorlatec.cirro.listViews.viewTypes.PaymentHistoryViewType
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

import java.io.File
import java.util.Date

/**
 * Acts as the PaymentProcessedDetailsScreen for the presenter built in createPresenter, which is
 * handed this fragment so it can call back into it.
 */
class PaymentProcessedDetailsFragment : BaseMvpFragment<PaymentProcessedDetailsScreen,
        PaymentProcessedDetailsPresenter>(R.layout.fragment_payment_processed_details),
        PaymentProcessedDetailsScreen {

    /**
     * The binding is nullable, so each access uses a safe call and is skipped while it is null.
     */
    private val binding: FragmentPaymentProcessedDetailsBinding? by viewBindingWithBinder(FragmentPaymentProcessedDetailsBinding::bind)

    /**
     * Companion state is shared by every instance of this fragment and is not cleared here. When
     * it is null, the card stays unfilled and the cancel button does nothing.
     */
    companion object{
        // Payment history entry whose details this screen shows
        var selectedPaymentItem: PaymentHistoryViewType? = null
    }

    override fun showProgressBar(show: Boolean) {
        super.showProgressBar(show)
    }

    override fun getContext(): Context? {
        return super.getContext()
    }

    override fun createPresenter(configuration: PresenterConfiguration): PaymentProcessedDetailsPresenter {
        return PaymentProcessedDetailsPresenter(this, configuration)
    }

    /**
     * No fixed page is returned; showPaymentDetails tracks a page chosen from the payment status
     * instead.
     */
    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }

    private fun onEnrollPaperlessButtonClick() {
        navigate(PaymentProcessedDetailsFragmentDirections.actionPaymentProcessedDetailsFragmentToPaperlessFragment())
    }

    private fun onEnrollAutoPayClick() {
        // The navigatingFrom argument carries the "isProcessedDetails" marker to the autopay
        // destination.
        navigate(PaymentProcessedDetailsFragmentDirections
                .actionPaymentProcessedDetailsFragmentToAutoPayFragment()
                .setNavigatingFrom("isProcessedDetails"))
    }

    /**
     * The card is filled from the stored entry before the account details request goes out, and
     * the listeners are attached only after both steps.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        showPaymentDetails()
        presenter.getAccountDetails(accountNumber)
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.apply {
            layoutPaymentCard.saveButton.setOnClickListener {
                // Passes the card view to the presenter to render; the result comes back through
                // onBitmapStoredInCache.
                presenter.generateBitmapFromView(layoutPaymentCard.paymentSubmittedCard)
            }

            toolbar.backArrowInToolbar.setOnClickListener {
                this@PaymentProcessedDetailsFragment.findNavController().navigateUp()

            }
            layoutPaymentCard.cancelPaymentButton.setOnClickListener { confirmCancellationDialog() }
            autoPayEnrollButton.setOnClickListener { onEnrollAutoPayClick() }
            paperlessEnrollButton.setOnClickListener { onEnrollPaperlessButtonClick() }
        }
    }

    private fun showPaymentDetails() {
        binding?.apply {
            selectedPaymentItem?.let {
                // Any status other than pending, scheduled or cancelled falls through to the
                // processed title.
                toolbar.screenLabel.text = getString(
                        when (it.status) {
                            PaymentStatus.PENDING -> R.string.billing_history_details_payment_pending
                            PaymentStatus.SCHEDULED -> R.string.billing_history_details_payment_scheduled
                            PaymentStatus.CANCELLED -> R.string.billing_history_details_payment_canceled
                            else -> R.string.billing_history_details_payment_processed
                        }
                )
                // The tracked page follows the same status split as the title above.
                trackAnalyticsPage(
                        when (it.status) {
                            PaymentStatus.PENDING -> AnalyticsPageNames.paymentPendingAccountHistory
                            PaymentStatus.SCHEDULED -> AnalyticsPageNames.paymentScheduleAccountHistoryScreen
                            PaymentStatus.CANCELLED -> AnalyticsPageNames.paymentScheduleCancelScreenAccountHistory
                            else -> AnalyticsPageNames.paymentProcessedAccountHistory
                        }
                )
                showBankDisclaimer(it.paymentMethodType)
                showConfirmationNumber(it.invoiceNumber)
                layoutPaymentCard.amountText.text = it.amount
                // The stored date is parsed from compact year-month-day digits and is shown below
                // as month/day/year.
                val paymentDate = it.date.toDate("yyyyMMdd")
                val today = Date()
                layoutPaymentCard.paymentDateText.text =
                        if(paymentDate.after(today)){
                            getString(R.string.payment_submitted_scheduled_for,
                                    paymentDate.format("MM/dd/yyyy"))
                        } else{
                            getString(R.string.payment_submitted_paid,
                                    paymentDate.format("MM/dd/yyyy"))
                        }
                layoutPaymentCard.paymentMethodText.apply {
                    // Shows the masked digits derived from the method type and token, with an icon
                    // picked from the method type and card type.
                    text = AppUtils.getPaymentMethodMaskedDigits(context, it.paymentMethodType,
                            it.paymentMethodToken)
                    SystemUtils.positionDrawable(this,
                            AppUtils.getPaymentMethodIcon(it.paymentMethodType, it.creditCardType))
                }
                layoutPaymentCard.saveButton.visibility = View.VISIBLE
                // Cancelling is offered only while the payment is pending or scheduled; every
                // other status hides the button.
                layoutPaymentCard.cancelPaymentButton.visibility = when(it.status){
                    PaymentStatus.PENDING, PaymentStatus.SCHEDULED -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
        }
    }

    private fun showConfirmationNumber(confirmationNumber: String?) {
        binding?.apply {
            // A null or empty confirmation number hides the line instead of showing an empty
            // label.
            if (confirmationNumber.isNullOrEmpty()) {
                layoutPaymentCard.confirmationNumberText.visibility = View.GONE
            } else {
                layoutPaymentCard.confirmationNumberText.apply {
                    text = getString(R.string.payment_submitted_confirmation_number,
                            SystemUtils.removeLeadingZeroes(confirmationNumber))
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clears the button's loading state first, then sets its enrolled look and a label that
     * matches isEnrolled.
     */
    override fun setIsAutoPayEnrolled(isEnrolled: Boolean) {
        binding?.apply {
            autoPayEnrollButton?.let { autoPayBtn ->
                autoPayBtn.setLoadingState(false)
                autoPayBtn.enrollButton(isEnrolled)

                autoPayBtn.setEnrollText(getString(
                        if (isEnrolled) R.string.enrolled_in_auto_pay
                        else R.string.enroll_in_auto_pay
                ))
            }
        }
    }

    /**
     * Same steps as the autopay setter, applied to the paperless button with its own labels.
     */
    override fun setIsPaperlessEnrolled(isEnrolled: Boolean) {
        binding?.apply {
            paperlessEnrollButton?.let { paperlessBtn ->
                paperlessBtn.setLoadingState(false)
                paperlessBtn.enrollButton(isEnrolled)

                paperlessBtn.setEnrollText(getString(
                        if (isEnrolled) R.string.enrolled_in_paperless
                        else R.string.enroll_in_paperless
                ))
            }
        }
    }

    /**
     * Asks for confirmation first. Only the positive button starts the cancellation, and the
     * negative button just closes the dialog.
     */
    private fun confirmCancellationDialog() {
        selectedPaymentItem?.let {
            DialogUtils.createDialog(context,
                    title = getString(R.string.payment_submitted_cancel_payment_title),
                    message = getString(R.string.payment_submitted_cancel_payment_message),
                    positiveButtonText = R.string.payment_submitted_cancel_payment_accept,
                    negativeButtonText = R.string.payment_submitted_cancel_payment_deny,
                    onPositive = {
                        binding?.layoutPaymentCard?.cancelPaymentButton?.toggleProgressBar(true, getString(R.string.cancelling_payment_text))
                        presenter.cancelScheduledPayment(accountNumber, it.invoiceNumber, it.paymentMethodType,
                                selectedPaymentItem?.amount.orEmpty(), selectedPaymentItem?.date.orEmpty().toDate("yyyyMMdd").format("MM/dd/yyyy"))
                    },
                    onNegative = {})
                    .show()
        }
    }

    override fun adjustViewPaymentCancelled(paymentCancelled: Boolean) {
        // Only a true result acts: it stops the progress, shows a notice whose positive button
        // returns to the previous screen, and tracks the cancel page.
        if (paymentCancelled) {
            binding?.layoutPaymentCard?.cancelPaymentButton?.toggleProgressBar(false)
            DialogUtils.createDialog(context,
                    message = getString(R.string.payment_submitted_payment_cancelled),
                    onPositive = {
                        findNavController().navigateUp()
                    })
                    .show()
            trackAnalyticsPage(AnalyticsPageNames.paymentScheduledCancel)
        }
    }

    override fun displayErrorMessage(error: String) {
        // Stops the cancel button's progress so the user can try again, then shows the error text.
        binding?.layoutPaymentCard?.cancelPaymentButton?.toggleProgressBar(false)
        displayDialogError(error)
    }

    override fun onBitmapStoredInCache(file: File) {
        // Shares the cached image through a FileProvider content URI whose authority comes from
        // the file_provider string. Nothing happens when the context, its package manager or the
        // activity is null.
        context?.packageManager?.let { packageManager ->
            activity?.apply {
                FileProvider.getUriForFile(this,
                        getString(R.string.file_provider),
                        file).let { imageUri ->
                    ShareCompat.IntentBuilder.from(this)
                            .setType("image/png")
                            .setStream(imageUri)
                            .getIntent().apply {
                                // The intent is started only when some installed activity can
                                // handle a PNG stream; otherwise the share is silently skipped.
                                if (resolveActivity(packageManager) != null)
                                    this@PaymentProcessedDetailsFragment.startActivity(this)
                            }
                }
            }
        }
    }

    private fun showBankDisclaimer(paymentMethodType: PaymentMethodType?){
        binding?.layoutPaymentCard?.bankChargeDisclaimer?.apply{
            // The bank charge disclaimer shows only for BANK payments; a null or any other method
            // type hides it.
            visibility = if(paymentMethodType == PaymentMethodType.BANK){
                View.VISIBLE
            } else{
                View.GONE
            }
        }
    }
}
