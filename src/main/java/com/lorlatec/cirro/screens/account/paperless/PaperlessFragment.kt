/*
 * Runs the paperless-billing screen for an account, acting as the view for PaperlessPresenter.
 * When the view is created it asks the presenter for account details and hands it the terms
 * checkbox's checked-change stream. The PaperlessScreen overrides then update the view from those
 * results. Enrollment status picks which controls show: the checkbox, terms text and enroll button
 * when not enrolled, or only the switch-to-paper button when enrolled. Button presses show a
 * progress state and request a status change, later callbacks clear that state, and analytics
 * pages, flows and events are recorded along the way.
 */
package com.lorlatec.cirro.screens.account.paperless

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.screens.account.paperless.PaperlessPresenter
import com.melroria.core.screens.account.paperless.PaperlessScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPaperlessBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class PaperlessFragment: BaseMvpFragment<PaperlessScreen, PaperlessPresenter>(R.layout.fragment_paperless), PaperlessScreen {
    /**
     * Navigation arguments for this destination; only enableTopNavBack is read here.
     */
    val args by navArgs<PaperlessFragmentArgs>()
    /**
     * Nullable, so every use goes through ?. or let, and a null binding turns that step into a
     * no-op.
     */
    private val binding by viewBindingWithBinder(FragmentPaperlessBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration) = PaperlessPresenter(this, configuration)
    /**
     * No descriptor is supplied; pages are recorded by explicit trackAnalyticsPage calls chosen by
     * the current state.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    /**
     * Shows the enroll button's progress with no label, then asks the presenter to turn paperless
     * on for the inherited accountNumber.
     */
    private fun onEnrollInTreeFreeClick() {
        binding?.continueWithEnrollInTreeFree?.toggleProgressBar(true, null)
        presenter.updatePaperlessStatus(true, accountNumber)
    }

    /**
     * Only the positive answer does anything: it shows labelled progress, requests paperless off,
     * and records the unenroll-pending event and cancel-confirm page.
     */
    private fun onSwitchToPaperBillPress() {
        // Ask for confirmation before switching back to paper bills
        DialogUtils.createDialog(
            context = this.context,
            message = getString(R.string.paperless_de_enroll_dialog_message),
            onPositive = {
                binding?.switchToPaperBill?.toggleProgressBar(true, getString(R.string.switching_to_paper_billing))
                presenter.updatePaperlessStatus(false, accountNumber)

                // Track events
                analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.paperlessBillingUnenrollPending)
                trackAnalyticsPage(AnalyticsPageNames.treeFreeBillingScreenCancelConfirm)
            },
            onNegative = {},
            positiveButtonText = R.string.yes,
            negativeButtonText = R.string.no
        ).show()
    }

    /**
     * RxCompoundButton.checkedChanges emits the checkbox's current state on subscription, so the
     * presenter gets a starting value as well as later toggles.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        binding?.let {
            initMenuBar()
            presenter.getAccountDetails(accountNumber)

            presenter.onCheckedChanges(RxCompoundButton.checkedChanges(it.agreeEnrollTermsCheckBox))

            // Only the arrow image depends on this flag; the navigate-up click listener is
            // attached either way.
            if (args.enableTopNavBack)
                it.toolbarLayout.backArrowInToolbar.setImageResource(R.drawable.left_arrow_button)

            configureUIListeners()
        }
    }

    private fun configureUIListeners() {
        // X/Back button
        binding?.let {
            it.toolbarLayout.backArrowInToolbar.setOnClickListener { findNavController().navigateUp() }

            it.switchToPaperBill.setOnClickListener { onSwitchToPaperBillPress() }
            it.continueWithEnrollInTreeFree.setOnClickListener { onEnrollInTreeFreeClick() }
        }
    }

    /**
     * The label text is always set, but its color and the bar background are applied only while
     * the fragment has a context.
     */
    private fun initMenuBar() {
        // update top menu bar
        binding?.toolbarLayout?.run {
            this.screenLabel.text = getString(R.string.paperless_label)
            this@PaperlessFragment.context?.let { context ->
                this.screenLabel.setTextColor(ContextCompat.getColor(context, R.color.darkBlueMedium))
                this.root.setBackgroundColor(ContextCompat.getColor(context, R.color.greyBackground))
            }
        }
    }

    override fun setAccountDetails(accountDetails: AccountDetails?) {
        // Null details leave the screen unchanged.
        accountDetails ?: return

        binding?.userAccountEmail?.text = accountDetails.email

        changeLayoutsVisibilities(accountDetails.isPaperlessEnrolled)
        setPaperlessText(accountDetails.isPaperlessEnrolled)
    }

    /**
     * Only informs the user with a dialog; layouts and buttons are not touched here.
     */
    override fun switchToPaperBilling() {
        DialogUtils.createDialog(
            context = this.context,
            message = getString(R.string.paperless_turned_off),
            onPositive = {}
        ).show()
    }

    /**
     * Called from both setAccountDetails and adjustViewIsPaperless, so each call records a page
     * view again, and the not-enrolled case starts the paperless flow each time.
     */
    private fun changeLayoutsVisibilities(isPaperlessEnrolled: Boolean) {
        binding?.let {
            it.agreeEnrollTermsCheckBox.visibility =  getVisibility(!isPaperlessEnrolled)
            it.agreeTermsText.visibility =  getVisibility(!isPaperlessEnrolled)
            it.continueWithEnrollInTreeFree.visibility =  getVisibility(!isPaperlessEnrolled)
            it.switchToPaperBill.visibility =  getVisibility(isPaperlessEnrolled)
        }

        if (isPaperlessEnrolled) {
            trackAnalyticsPage(AnalyticsPageNames.treeFreeBillingScreenAlreadyEnrolled)
        } else {
            analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.paperlessBilling)
            trackAnalyticsPage(AnalyticsPageNames.treeFreeBillingScreen)
        }
    }

    /**
     * Enabled tints the checkbox blue, disabled tints it grey; the terms link is rebuilt and the
     * enroll button follows the same flag.
     */
    override fun enableConfirmEnrollment(enable: Boolean) {
        binding?.let { binding ->
            getActiveColor(enable)?.let { color -> CompoundButtonCompat.setButtonTintList(
                binding.agreeEnrollTermsCheckBox,
                ColorStateList.valueOf(color)
            )}
            setTermsTextClickableSpan(enable)
            binding.continueWithEnrollInTreeFree.enableButton(enable)
        }
    }

    /**
     * Null when the fragment is detached. Example: enable=false, clickableSpan=false gives
     * greyGothamBook, but enable=false, clickableSpan=true gives blue, so the terms link stays
     * blue while the checkbox turns grey.
     */
    private fun getActiveColor(enable: Boolean, clickableSpan: Boolean = false): Int? = context?.let { context ->
        return when (enable) {
            true -> ContextCompat.getColor(context, R.color.blue)
            false -> when (clickableSpan) {
                true -> ContextCompat.getColor(context, R.color.blue)
                false -> ContextCompat.getColor(context, R.color.greyGothamBook)
            }
        }
    }

    /**
     * The span covers the first occurrence of the terms string inside the text currently shown,
     * and its color is fixed by the enable value captured when it is built. Taps reach
     * onPaperlessTermsClick whether enabled or not.
     */
    private fun setTermsTextClickableSpan(enable: Boolean) {
        binding?.run {
            val spannable = SpannableStringBuilder(agreeTermsText.text)
            val termsText = getString(R.string.enroll_paperless_agree_terms_text)
            val clickableSpan : ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) { presenter.onPaperlessTermsClick() }
                override fun updateDrawState(drawState: TextPaint) {
                    super.updateDrawState(drawState)
                    getActiveColor(enable, true)?.let {
                        drawState.color = it
                    }
                }
            }

            spannable.setSpan(
                clickableSpan,
                agreeTermsText.text.indexOf(termsText),
                agreeTermsText.text.indexOf(termsText) + termsText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            agreeTermsText.apply {
                // A transparent highlight stops a colored box from appearing on tap, and
                // LinkMovementMethod is what lets the ClickableSpan receive clicks at all.
                highlightColor = Color.TRANSPARENT
                setText(spannable)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun goToPaperlessTerms() {
        trackAnalyticsPage(AnalyticsPageNames.termsAndConditions)
        // Opens the PDF viewer at the URL held in remote config rather than a bundled document.
        goToPDFViewer(url = remoteConfig.paperlessAuthorizationUrl)
    }

    /**
     * Both buttons are reset because either action may have started a progress state before the
     * failure.
     */
    override fun displayErrorMessage(error: String) {
        binding?.let {
            it.switchToPaperBill.setLoadingState(false)
            it.continueWithEnrollInTreeFree.toggleProgressBar(false)
            displayDialogError(error)
        }
    }

    /**
     * Resets both buttons, disables enrollment and unchecks the box before re-laying out, so a
     * later enrollment needs a fresh confirmation.
     */
    override fun adjustViewIsPaperless(status: Boolean) {
        binding?.let {
            it.switchToPaperBill.setLoadingState(false)
            it.continueWithEnrollInTreeFree.toggleProgressBar(false)
            enableConfirmEnrollment(false)
            it.agreeEnrollTermsCheckBox.isChecked = false

            changeLayoutsVisibilities(status)
            setPaperlessText(status)
        }
    }

    /**
     * Green-blue text for enrolled and orange for not enrolled, matching the visibility switch
     * above.
     */
    private fun setPaperlessText(isPaperlessEnrolled: Boolean) {
        binding?.notEnrolledText?.apply {
            if (isPaperlessEnrolled) {
                setTextColor(this.context.getColor(R.color.blue_button_text))
                setText(R.string.paperless_enrolled)
            } else {
                setTextColor(this.context.getColor(R.color.orange))
                setText(R.string.paperless_not_enrolled)
            }
        }
    }

    /**
     * The dialog message depends on the new status, but only enrolling completes the paperless
     * flow and records the confirmation events and page; switching off records nothing here.
     */
    override fun goToAccountDetails(isTurnedOn: Boolean) {
        // Go back to "account info"
        findNavController().navigateUp()

        // Show pop up
        val message = if (isTurnedOn) getString(R.string.paperless_enrolled_dialog_message) else getString(R.string.paperless_turned_off)
        DialogUtils.createDialog(
            context = this.context,
            message = message,
            onPositive = {}
        ).show()

        // update flow statuses
        if (isTurnedOn) {
            analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.paperlessBilling)
            // Track events
            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.totalEbillConfirm)
            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.ebillConfirm)
            trackAnalyticsPage(AnalyticsPageNames.treeFreeBillingConfirmationscreen)
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden controls take no layout space.
     */
    private fun getVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
