/*
 * Shows the confirmation screen for a just-submitted payment, reading every payment detail from
 * the shared paymentForm held on BillingDrawerPresenter's companion. On view creation it fills the
 * card, wording it as "submitted" when the payment date is today and "scheduled" otherwise. It
 * then asks the presenter for account details and the matching payment history record, whose
 * screen callbacks set the enrollment buttons and reveal the cancel option. Cancelling goes
 * through a confirmation dialog and presenter.cancelScheduledPayment, with the outcome reported to
 * adjustViewPaymentCancelled or displayErrorMessage. Saving renders the card to an image file that
 * onBitmapStoredInCache shares, and a feedback card slides in after a delay when the presenter
 * allows it.
 */
package com.lorlatec.cirro.screens.payment.submit

import analytics.enums.ShowType
import analytics.enums.SurveyState
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.config.models.AppFeature
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.PaymentHistoryRecord
import com.melroria.core.models.payment.PaymentStatus
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter.Companion.paymentForm
import com.melroria.core.screens.payment.submit.PaymentSubmittedPresenter
import com.melroria.core.screens.payment.submit.PaymentSubmittedScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.toDate
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BasePaymentCardFragment

import java.io.File
import java.util.Date

import kotlinx.coroutines.delay

/**
 * Serves as both the fragment and the PaymentSubmittedScreen its presenter drives. Because binding
 * is nullable, every UI method does nothing once the view is gone.
 */
class PaymentSubmittedFragment : BasePaymentCardFragment<PaymentSubmittedScreen, PaymentSubmittedPresenter>(), PaymentSubmittedScreen {

    /**
     * Returns the fragment's own context, so the screen interface and Fragment give the same
     * value.
     */
    override fun getContext(): Context? = super.getContext()

    override fun createPresenter(configuration: PresenterConfiguration): PaymentSubmittedPresenter = PaymentSubmittedPresenter(this, configuration)

    /**
     * The card is loaded before the presenter requests because setupSchedulePaymentView may later
     * overwrite the toolbar label that loadPaymentCard sets.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        loadPaymentCard()
        toggleWheelock()

        // Get Account Details
        val accountNumber = accountNumber
        presenter.getAccountDetails(accountNumber)

        // confirmationNumber is passed as is, even when null.
        presenter.fetchPaymentHistory(accountNumber, paymentForm.confirmationNumber)
        configureUIListeners()

    }

    private fun configureUIListeners() {
        binding?.let { binding ->

            binding.doneButtonInBaseFragment
                .setOnClickListener { presenter.closeScreen() }

            binding.toolbarLayout.closeButton.setOnClickListener{ presenter.closeScreen() }

            // The whole card view is passed for rendering, and the saved image comes back through
            // onBitmapStoredInCache.
            binding.layoutPaymentCard.saveButton
                .setOnClickListener { presenter.generateBitmapFromView(binding.layoutPaymentCard.paymentSubmittedCard) }

            binding.paperlessEnrollButton
                .setOnClickListener { navigate(PaymentSubmittedFragmentDirections.actionPaymentSubmittedFragmentToPaperlessFragment()) }

            binding.autoPayEnrollButton
                .setOnClickListener {
                    // The "isPaymentSubmitted" argument tells the AutoPay destination which screen
                    // it was opened from.
                    navigate(PaymentSubmittedFragmentDirections.actionPaymentSubmittedFragmentToAutoPayFragment()
                        .setNavigatingFrom("isPaymentSubmitted"))
                }

            binding.layoutPaymentCard.cancelPaymentButton
                .setOnClickListener { confirmCancellationDialog() }

        }
    }

    private fun loadPaymentCard() {
        binding?.let { binding ->

            context?.let {
                binding.toolbarLayout.screenLabel
                    .setTextColor(ContextCompat.getColor(it, R.color.darkBlueMedium))
            }

            // Both dates are formatted to MM/dd/yyyy, so the time of day is dropped. A payment at
            // 09:00 viewed at 17:30 the same day gives equal strings and the submitted wording,
            // while any other day, past or future, gets the scheduled wording.
            val paymentDate = format(paymentForm.paymentDate, "MM/dd/yyyy")
            val today = format(Date(), "MM/dd/yyyy")
            if (paymentDate == today) {
                binding.toolbarLayout.screenLabel.text = getString(R.string.payment_submitted_label)
                binding.layoutPaymentCard.paymentDateText.text = getString(R.string.payment_submitted_paid, paymentDate)
                trackAnalyticsPage(AnalyticsPageNames.paymentSubmittedScreen)
            }
            else {
                binding.toolbarLayout.screenLabel.text = getString(R.string.billing_history_details_payment_scheduled)
                binding.layoutPaymentCard.paymentDateText.text = getString(R.string.payment_submitted_scheduled_for, paymentDate)
                trackAnalyticsPage(AnalyticsPageNames.paymentScheduledConfirm)
            }

            // Button logic
            binding.doneButtonInBaseFragment.buttonText = getString(R.string.payment_submitted_done)
            // The cancel button starts hidden, and setupSchedulePaymentView shows it later if the
            // record is not yet paid.
            showSaveButton(true)
            showCancelPaymentButton(false)
            showPaperlessEnrollButton(true)
            showAutoPayEnrollButton(true)
            showDoneButton(true)

        }
    }

    /**
     * The flag is set on the shared form before navigating, so it is already in place when the
     * dashboard opens.
     */
    override fun goToDashboard() {
        paymentForm.resetBillingDrawer = true
        navigate(PaymentSubmittedFragmentDirections.actionPaymentSubmittedFragmentToDashboardFragment())
    }


    /**
     * Null details leave both buttons untouched. The ?: Unit makes the expression's type Unit in
     * both branches.
     */
    override fun setAccountDetails(accountDetails: AccountDetails?) =
        accountDetails?.let {
            disableEnrollInAutoPayButton(it.autoPay)
            disableEnrollInPaperlessButton(it.isPaperlessEnrolled)
        } ?: Unit

    /**
     * The spinner on the cancel button is stopped here because a failed cancel request also ends
     * in an error.
     */
    override fun displayErrorMessage(error: String) {
        binding?.layoutPaymentCard?.cancelPaymentButton?.toggleProgressBar(false)
        displayDialogError(error)
    }

    /**
     * For an enrolled account, enrollButton(true) is applied with the "enrolled" text. The loading
     * state is cleared in either case.
     */
    private fun disableEnrollInAutoPayButton(isAutoPayEnrolled: Boolean) {
        binding?.autoPayEnrollButton?.let {
            it.setLoadingState(false)
            it.enrollButton(isAutoPayEnrolled)
            val text = if (isAutoPayEnrolled) getString(R.string.enrolled_in_auto_pay) else getString(R.string.enroll_in_auto_pay)
            it.setEnrollText(text)
        }
    }

    /**
     * On success the spinner stops and a dialog appears whose positive button navigates up.
     * Otherwise the spinner stops and the button gets back its "cancel payment" label.
     */
    override fun adjustViewPaymentCancelled(paymentCancelled: Boolean) {
        binding?.let { binding ->
            if (paymentCancelled) {
                binding.layoutPaymentCard.cancelPaymentButton.toggleProgressBar(false)
                DialogUtils.createDialog(context = context, message = getString(R.string.payment_submitted_payment_cancelled) , onPositive = { findNavController().navigateUp() } ).show()
            }
            else {
                binding.layoutPaymentCard.cancelPaymentButton.toggleProgressBar(false, getString(R.string.payment_submitted_cancel_payment))
            }
        }
    }

    private fun disableEnrollInPaperlessButton(isPaperlessEnrolled: Boolean) {
        binding?.paperlessEnrollButton?.let {
            it.setLoadingState(false)
            it.enrollButton(isPaperlessEnrolled)
            val text = if (isPaperlessEnrolled) getString(R.string.enrolled_in_paperless) else getString(R.string.enroll_in_paperless)
            it.setEnrollText(text)
        }
    }

    /**
     * The remote config values go to the presenter, which alone decides whether the feedback card
     * is shown.
     */
    private fun toggleWheelock() {

        binding?.let { binding ->

            val showWheelockFeedback = presenter.showWheelockFeedback(
                remoteConfigWheelockEnabled = remoteConfig.appFeatures.contains(AppFeature.WHEELOCK),
                daysSinceHiddenThreshold = remoteConfig.wheelockCardDaysSinceHidden,
                timesSeenThreshold = remoteConfig.wheelockCardTimesSeen
            )

            if (showWheelockFeedback) {

                val transition: Transition = Slide(Gravity.BOTTOM).apply {
                    duration = 500
                    addTarget(binding.wheelockFeedbackLayout.root)
                }

                // launchWhenResumed holds the block until the fragment is resumed. With the
                // one-second delay and the 500 ms slide, the card is fully in about 1.5 seconds
                // after resume.
                lifecycleScope.launchWhenResumed {
                    delay(1000) // Delay dialog animation by 1 second
                    // beginDelayedTransition must come before the visibility change so that the
                    // change is animated.
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
                    binding.wheelockFeedbackLayout.root.isVisible = true
                }

                // The same transition is reused, so dismissing slides the card back out toward the
                // bottom.
                binding.wheelockFeedbackLayout.btnNoThanks.setOnClickListener {
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
                    binding.wheelockFeedbackLayout.root.isVisible = false
                }

                binding.wheelockFeedbackLayout.btnStart.setOnClickListener {
                    analyticsTrackingManager.trackSurveyInteraction(SurveyState.SurveyStarted, ShowType.Page)
                    navigate(MainGraphDirections.actionGlobalToFeedbackWheelockFragment() )
                }

            } else {
                // The card is hidden explicitly when the presenter declines to show it.
                binding.wheelockFeedbackLayout.root.isVisible = false
            }

        }

    }

    /**
     * Nothing happens if the context or activity is gone. The share intent is started only when
     * some activity can handle it, so with no handler the save ends silently.
     */
    override fun onBitmapStoredInCache(file: File) {

        context?.packageManager?.let { packageManager ->
            activity?.let {

                //Once the image has been saved, fire the share intent
                val uri = FileProvider.getUriForFile(requireContext(), requireContext().getString(R.string.file_provider), file)

                val intent = ShareCompat.IntentBuilder.from(it)
                    .setType("image/png")
                    .setStream(uri)
                    .intent

                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }

            }
        }

    }

    private fun confirmCancellationDialog() {
        // The form is captured when the dialog opens, so the confirm handler uses that same form.
        val paymentForm: SubmitPaymentForm = paymentForm
        // On confirm, the button shows a cancelling spinner and the presenter is called. A null
        // confirmation number is sent as an empty string, the amount is sent as text, and the date
        // uses the same MM/dd/yyyy format. Deny does nothing.
        DialogUtils.createDialog(context = context, title = getString(R.string.payment_submitted_cancel_payment_title) , message = getString(R.string.payment_submitted_cancel_payment_message), positiveButtonText = R.string.payment_submitted_cancel_payment_accept, onPositive = {

            binding?.layoutPaymentCard?.cancelPaymentButton?.toggleProgressBar(true, getString(R.string.cancelling_payment_text))
            presenter.cancelScheduledPayment(accountNumber = accountNumber, paymentId = paymentForm.confirmationNumber ?: "", paymentMethodType = paymentForm.paymentMethod!!.type, paymentAmount = paymentForm.paymentAmount.toString(), paymentDate = format(paymentForm.paymentDate, "MM/dd/yyyy") )

        }, onNegative = {}, negativeButtonText = R.string.payment_submitted_cancel_payment_deny ).show()
    }

    /**
     * The cancel button is shown, and the toolbar label replaced, only when a record exists and
     * its status differs from PAID's realName. A null record hides it.
     */
    override fun setupSchedulePaymentView(paymentHistoryRecord: PaymentHistoryRecord?) {
            binding?.let { binding ->
                if (paymentHistoryRecord != null && paymentHistoryRecord.status != PaymentStatus.PAID.realName) {
                    binding.layoutPaymentCard.cancelPaymentButton.visibility = View.VISIBLE
                    binding.toolbarLayout.screenLabel.text = getString(R.string.payment_submitted_cancel_payment_header_title)
                }
                else {
                    binding.layoutPaymentCard.cancelPaymentButton.visibility = View.GONE
                }
            }

    }
    /**
     * The call is explicitly qualified so that the PaymentSubmittedScreen implementation is used
     * rather than the base fragment's.
     */
    override fun showProgressBar(show: Boolean) {
        super<PaymentSubmittedScreen>.showProgressBar(show)
    }

    /**
     * Returns null because page tracking is done in loadPaymentCard, which sends submitted or
     * scheduled depending on the date.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

}
