/*
 * Runs the auto-pay enrollment confirmation screen. It shows the account number and the payment
 * method stored in the shared BillingDrawerPresenter.paymentForm, and keeps the confirm button
 * enabled only while the terms checkbox is ticked. A confirm tap passes that payment method and
 * accountNumber to ConfirmEnrollmentPresenter. The presenter's screen callbacks then navigate to
 * the enrolled screen, open the terms or privacy PDFs, log analytics, or show an error. Setup must
 * run in onViewCreated before confirm can act, because loadPaymentInfo is the only place that sets
 * paymentMethod.
 */
package com.lorlatec.cirro.screens.account.autoPay.confirm

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.screens.account.autoPay.confirm.ConfirmEnrollmentPresenter
import com.melroria.core.screens.account.autoPay.confirm.ConfirmEnrollmentScreen
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentConfirmEnrollmentBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ConfirmEnrollmentFragment : BaseMvpFragment<ConfirmEnrollmentScreen, ConfirmEnrollmentPresenter>(R.layout.fragment_confirm_enrollment), ConfirmEnrollmentScreen {

    private val binding by viewBindingWithBinder(FragmentConfirmEnrollmentBinding::bind)

    /**
     * navigatingFrom names the screen that opened this one. It picks the cancel destination and is
     * passed on to the enrolled screen.
     */
    val args: ConfirmEnrollmentFragmentArgs by navArgs()

    /**
     * Stays null until loadPaymentInfo finds a method in the shared payment form, and confirm taps
     * are ignored while it is null.
     */
    private var paymentMethod: PaymentMethod? = null

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.autoPayVerificationScreen

    override fun createPresenter(configuration: PresenterConfiguration): ConfirmEnrollmentPresenter {
        return ConfirmEnrollmentPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()
        configureUIListeners()
    }

    /**
     * If the view binding is null, nothing is wired and the buttons stay inert.
     */
    private fun configureUIListeners() = binding?.apply {
        confirmEnrollmentButton.setOnClickListener { onConfirmEnrollmentButtonClick() }
        toolbarLayout.cancelButton.setOnClickListener { onCancelPress() }
        toolbarLayout.backArrowInToolbar.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun onConfirmEnrollmentButtonClick() {

        // Without a loaded payment method the tap does nothing: no spinner and no presenter call.
        val paymentMethod = paymentMethod ?: return

        binding?.apply {
            // The button shows a spinner and progress text until displayErrorMessage turns it off
            // or the presenter navigates away.
            confirmEnrollmentButton.toggleProgressBar(
                showProgress = true,
                textRes = getString(R.string.confirm_auto_pay_enrollment_button_progress_button_text)
            )
        }

        presenter.confirmEnrollment(
            paymentMethod = paymentMethod,
            accountNumber = accountNumber
        )
    }

    /**
     * Logs the total and single autopay confirm events, then marks the autopay analytics flow as
     * completed.
     */
    override fun enrollInAutoPayAnalyticsEvent() {
        analyticsTrackingManager.apply {
            trackEvent(CommonAnalyticsEvents.totalAutopayConfirm)
            trackEvent(CommonAnalyticsEvents.autopayConfirm)
            trackFlowCompleted(AnalyticsFlowNames.autopay)
        }
    }

    private fun initMenu() = binding?.apply {

        toolbarLayout.screenLabel.text = getString(R.string.confirm_enroll_label)
        toolbarLayout.cancelButton.visibility = View.VISIBLE
        // Leading zeros are dropped before formatting with the check digit. For example,
        // "000123456" becomes "123456"; an all-zero number would become empty.
        confirmEnrollmentDetailsLayout.accountNumber.text = getString(
            R.string.confirm_enrollment_account_format,
            accountNumber.trimStart('0'),
            accountCheckDigit
        )

        setTermsTextClickableSpan()

        // The button is enabled only while the box is checked, and the agreement text turns blue
        // when checked and dark gray when not. This listener fires only on changes, so the
        // starting button state comes from elsewhere.
        confirmEnrollTerms.agreeEnrollTermsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            confirmEnrollmentButton.enableButton(isChecked)
            if (isChecked) {
                confirmEnrollTerms.agreeTermsText.setTextColor(requireContext().getColor(R.color.blue))
            } else {
                confirmEnrollTerms.agreeTermsText.setTextColor(requireContext().getColor(R.color.darkGray))
            }
        }

        // Editing the payment method is not offered on this confirmation step.
        confirmEnrollmentDetailsLayout.editPaymentMethod.visibility = View.GONE

        loadPaymentInfo()
    }

    private fun loadPaymentInfo() {

        // Reads the static form shared with the billing drawer. If it holds no payment method, the
        // labels keep their layout defaults and paymentMethod stays null.
        val defaultPaymentMethod = BillingDrawerPresenter.paymentForm.paymentMethod ?: return

        paymentMethod = defaultPaymentMethod

        binding?.apply {
            confirmEnrollmentDetailsLayout.paymentMethodNickname.text =
                defaultPaymentMethod.nickname

            // Masked digits need a Context, so they are skipped if the fragment is detached.
            context?.let {
                confirmEnrollmentDetailsLayout.paymentMethodNumber.text =
                    AppUtils.getPaymentMethodMaskedDigits(
                        context = it,
                        accountType = defaultPaymentMethod.type,
                        paymentMethodToken = defaultPaymentMethod.token,
                        fullNumber = false
                    )
            }

            confirmEnrollmentDetailsLayout.paymentMethodLogo.setImageResource(
                AppUtils.getPaymentMethodIcon(defaultPaymentMethod.type, defaultPaymentMethod.creditCardType)
            )

            // Only bank methods swap the group icon to the bank-draft drawable; other types keep
            // the layout's default icon.
            if (defaultPaymentMethod.type == PaymentMethodType.BANK) {
                confirmEnrollmentDetailsLayout.enrollGroupIcon.setImageResource(
                    R.drawable.ic_cirro_auto_bank_draft
                )
            }
        }
    }

    /**
     * Turns two phrases inside the terms text into tappable links that call the presenter, which
     * then calls back goToAutoPayPDF or goToPrivacyPolicy.
     */
    private fun setTermsTextClickableSpan() = binding?.apply {
        confirmEnrollTerms.termsText?.let {

            val text = binding?.confirmEnrollTerms?.termsText?.text
            val spannableString = SpannableStringBuilder(text)

            val autoPayText = getString(R.string.confirm_enrollment_terms_of_automatic_payment)
            val privacyText = getString(R.string.confirm_enrollment_terms_privacy)

            val autoPayTermsSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    presenter.onAutoPayTermsClick()
                }

                // The super call applies the default link styling, such as the underline, and the
                // color is then forced to blue when a Context is available.
                override fun updateDrawState(drawState: TextPaint) {
                    super.updateDrawState(drawState)
                    context?.let {
                        drawState.color = ContextCompat.getColor(it, R.color.blue)
                    }
                }
            }

            val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    presenter.onPrivacyPolicyClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.blue)
                    }
                }
            }

            spannableString.setSpan(
                autoPayTermsSpan,
                it.text.indexOf(autoPayText),
                it.text.indexOf(autoPayText) + autoPayText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                privacyPolicySpan,
                it.text.indexOf(privacyText),
                it.text.indexOf(privacyText) + privacyText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // A transparent highlight stops the tapped link from flashing a background color.
            it.highlightColor = Color.TRANSPARENT
            it.text = spannableString
            // Taps reach the ClickableSpan onClick handlers only while LinkMovementMethod is set.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The PDF URL comes from remote config, so it can change without an app update.
     */
    override fun goToPrivacyPolicy() {
        goToPDFViewer(
            title = getString(R.string.privacy_policy_title),
            url = remoteConfig.privacyPolicyUrl
        )
    }

    /**
     * Records a page view for the terms screen before opening the PDF, unlike the privacy path.
     */
    override fun goToAutoPayPDF() {
        trackAnalyticsPage(AnalyticsPageNames.autopayTermsScreen)
        goToPDFViewer(
            title = getString(R.string.automatic_payment_terms),
            url = remoteConfig.autoPayAuthorizationUrl
        )
    }

    override fun navigateToYouAreEnrolled() {
        // Forwards navigatingFrom so the enrolled screen knows where the flow started.
        ConfirmEnrollmentFragmentDirections.actionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment()
            .setNavigatingFrom(args.navigatingFrom).let {
                navigate(it as NavDirections)
            }
    }

    /**
     * Maps the origin to its return screen. A null origin or an unrecognized value both go to the
     * dashboard.
     */
    private fun onCancelPress() = args.navigatingFrom?.let { navigateFrom ->
        when (navigateFrom) {
            "isProcessedDetails" -> {
                navigate(ConfirmEnrollmentFragmentDirections.actionConfirmEnrollmentFragmentToPaymentProcessedDetailsFragment())
            }
            "isPaymentSubmitted" -> {
                navigate(ConfirmEnrollmentFragmentDirections.actionConfirmEnrollmentFragmentToPaymentSubmittedFragment())
            }
            "isAccountDetails" -> {
                navigate(ConfirmEnrollmentFragmentDirections.actionConfirmEnrollmentFragmentToAccountFragment())
            }
            else -> {
                navigate(ConfirmEnrollmentFragmentDirections.actionConfirmEnrollmentFragmentToDashboardFragment())
            }
        }
    } ?: navigate(ConfirmEnrollmentFragmentDirections.actionConfirmEnrollmentFragmentToDashboardFragment())

    override fun displayErrorMessage(error: String) {
        // Stops the spinner and re-enables the button so the user can retry. If the binding is
        // null, neither happens and no dialog is shown.
        binding?.apply {
            confirmEnrollmentButton.toggleProgressBar(showProgress = false)
            confirmEnrollmentButton.enableButton(true)
            displayDialogError(error)
        }
    }

    override fun showProgressBar(show: Boolean) {
        // The qualified super call picks ConfirmEnrollmentScreen's implementation of
        // showProgressBar instead of the fragment base class's.
        super<ConfirmEnrollmentScreen>.showProgressBar(show)
    }
}
