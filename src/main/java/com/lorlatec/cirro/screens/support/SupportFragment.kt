/*
 * A support screen that shows contact actions in an embedded Compose view, outage contact details
 * for the selected contract, and feature-flagged entries for transfer of service and a feedback
 * survey. Each user action records analytics and then dials a number, opens an email chooser,
 * opens a browser tab or navigates. onViewCreated sets up the Compose content and toolbar, then
 * initUI and the listeners. The outage section is filled only once the fragment is resumed and a
 * contract is available.
 */
package com.lorlatec.cirro.screens.support

import analytics.enums.ClickType
import analytics.enums.ShowType
import analytics.enums.SupportContactType
import analytics.enums.SurveyState
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.config.models.AppFeature
import com.melroria.core.models.account.details.Contract
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.custom.UiUtils
import com.lorlatec.cirro.databinding.FragmentSupportBinding
import com.lorlatec.cirro.screens.support.compose.SupportContactView
import com.lorlatec.cirro.screens.support.viewmodel.SupportViewModel
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

/**
 * MIME type for the email chooser intent built in onSendEmailButtonClicked.
 */
const val INTENT_TYPE = "text/plain"

class SupportFragment : BaseMvpFragment<BaseScreen, EmptyPresenter>(R.layout.fragment_support), BaseScreen {

    /**
     * The binding can be null, so every use goes through binding?.let, and calls made while no
     * view exists do nothing.
     */
    private val binding: FragmentSupportBinding? by viewBindingWithBinder(FragmentSupportBinding::bind)

    private val viewModel: SupportViewModel by viewModels()

    /**
     * No page descriptor is given, because the overview page is tracked by hand in onResume and
     * again when the transfer dialog is dismissed.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun createPresenter(configuration: PresenterConfiguration) = EmptyPresenter(this, configuration)

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.supportOverviewScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Ties the composition to the view's lifecycle, so it is disposed when the view is
            // destroyed even though the fragment itself lives on.
            it.supportContactCompose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.supportContactCompose.setContent {
                MaterialTheme {
                    // The three click handlers are passed as function references, so the Compose
                    // buttons use the same analytics and actions as the rest of this screen.
                    SupportContactView(
                        liveChatOnClick = ::openLiveChat,
                        callOnClick = ::onCallUsButtonClicked,
                        emailOnClick = ::onSendEmailButtonClicked,
                        model = viewModel
                    )
                }
            }

            it.toolbarLayout.screenLabel.text = getString(R.string.support_title)
            context?.let { context ->
                it.toolbarLayout.root.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
                it.toolbarLayout.screenLabel.setTextColor(context.getColor(R.color.white))
            }
            initUI()
            configureUIListeners()
        }
    }

    private fun initUI() {
        toggleTos()
        toggleWheelock()

        // Waits until the fragment is resumed before loading the contract; when no contract comes
        // back, the outage section keeps its layout defaults.
        lifecycleScope.launchWhenResumed {
            getSelectedContract()?.let {
                setOutageDetails(it)
            }
        }
    }

    private fun configureUIListeners() {
        binding?.let {
            it.toolbarLayout.closeButton.setOnClickListener {
                findNavControllerSafely()?.navigateUp()
            }

            it.supportReportErrorLayout.supportReportErrorCard.setOnClickListener {
                goToReportAnError()
            }
        }
    }

    private fun setOutageDetails(currentContract: Contract) {
        binding?.let { binding ->
            binding.supportLightsOutLayout?.apply {
                val defaultNumber = remoteConfig.supportPhone
                val outageText = getString(R.string.something_went_wrong)
                // Values holding the generic error text are treated as missing
                val tdspName = currentContract.tdspName?.takeIf { !it.contains(outageText) } ?: ""
                val tdspNumber = currentContract.tdspPhoneNumber?.takeIf { !it.contains(outageText) } ?: ""

                // The provider-specific text is used only when both the name and the number are
                // present.
                if (tdspName.isNotBlank() && tdspNumber.isNotBlank()) {
                    lightsOutText.text = getString(R.string.support_lights_out_text, tdspName)
                    lightsOutPhone.text = tdspNumber
                    setClickablePhoneText(lightsOutPhone, tdspNumber)
                } else {
                    lightsOutText.text = getString(R.string.support_lights_out_fallback_text)
                    lightsOutPhone.text = defaultNumber
                    setClickablePhoneText(lightsOutPhone, defaultNumber)
                }

                // A null or blank outage URL hides the map entry; otherwise the entry is shown and
                // opens the URL in a browser tab.
                currentContract.tdspOutageUrl.takeUnless { it.isNullOrBlank() }?.let { url ->
                    lightsOutOutageMapContainer.visibility = View.VISIBLE
                    lightsOutOutageMapContainer.setOnClickListener {
                        UiUtils.openChromeTab(requireContext(), url)
                        analyticsTrackingManager.trackClickAction(
                            AnalyticsPageNames.supportOverviewScreen.pageTitle,
                            ClickType.Link,
                            "TDSP Outage Map"
                        )
                    }
                } ?: run {
                    lightsOutOutageMapContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun setClickablePhoneText(phoneNumberTextView: TextView, phoneNumber: String) {
        // Without a context no span is set, and the phone text stays plain and cannot be clicked.
        context?.let {
            AppUtils.setClickableSpan(
                context = it,
                spanTextView = phoneNumberTextView,
                spanString = phoneNumber,
                spanColor = R.color.orange,
                isUnderlined = false,
                onSpanClick = {
                    dialNumber(phoneNumber)
                    analyticsTrackingManager.trackOnContactInitiated(SupportContactType.Outage, phoneNumber)
                    analyticsTrackingManager.trackClickAction(
                        AnalyticsPageNames.supportOverviewScreen.pageTitle,
                        ClickType.Link,
                        "Report an Outage"
                    )
                }
            )
        }
    }

    private fun dialNumber(number: String) {
        AppUtils.dialNumber(context, number)
    }

    private fun onTransferOfServiceSectionClick() {
        // A missing user makes the comparison false, which leads to the transfer-of-service flow
        // rather than the dialog.
        if (userSettings.user?.haveMultipleAddresses(accountNumber) == true) {
            trackAnalyticsPage(AnalyticsPageNames.transferServiceIneligibleMultipleAddresses)
            // The dialog first tracks the ineligible page; its negative button tracks the overview
            // page again, and its positive button reuses the Call Us handler, so that call is
            // tracked as well.
            DialogUtils.createDialog(
                context = context,
                title = getString(R.string.tos_multiple_accounts_error_dialog_title),
                message = getString(R.string.tos_multiple_accounts_error_dialog_body, remoteConfig.supportPhone),
                onPositive = {
                    onCallUsButtonClicked()
                },
                onNegative = {
                    trackAnalyticsPage(AnalyticsPageNames.supportOverviewScreen)
                },
                positiveButtonText = R.string.average_billing_call,
                negativeButtonText = R.string.average_billing_not_now
            ).show()
        } else {
            val action = SupportFragmentDirections.actionSupportFragmentToNavGraphTos()
            navigate(action)
        }
    }

    private fun onCallUsButtonClicked() {
        analyticsTrackingManager.trackOnContactInitiated(SupportContactType.Phone, remoteConfig.supportPhone)
        analyticsTrackingManager.trackClickAction(
            AnalyticsPageNames.supportOverviewScreen.pageTitle,
            ClickType.Link,
            "Call Us"
        )
        dialNumber(remoteConfig.supportPhone)
    }

    private fun onSendEmailButtonClicked() {
        analyticsTrackingManager.trackOnContactInitiated(SupportContactType.Email)
        analyticsTrackingManager.trackClickAction(AnalyticsPageNames.supportOverviewScreen.pageTitle, ClickType.Link, SupportContactType.Email.toString())
        // A context and an activity are both needed; if either is missing, only the analytics
        // events are recorded.
        context?.let { context ->
            activity?.let {
                val shareIntent = ShareCompat.IntentBuilder(it)
                    .setType(INTENT_TYPE)
                    .addEmailTo(remoteConfig.supportEmail)
                    .setChooserTitle(R.string.support_email_us)
                    .createChooserIntent()
                // If no installed app can handle the chooser intent, nothing is started and the
                // user sees no message.
                shareIntent.resolveActivity(context.packageManager)?.let {
                    startActivity(shareIntent)
                }
            }
        }
    }

    private fun openLiveChat() {
        analyticsTrackingManager.trackChatOnContactInitiated()
        // The chat tab opens only while the fragment is resumed, and the chat URL is read at that
        // moment.
        lifecycleScope.launchWhenResumed {
            val chatUrl = remoteConfig.chatUrl
            UiUtils.openChromeTab(requireContext(), chatUrl)
        }
    }

    private fun toggleTos() {
        binding?.let {
            it.supportMovingLayout?.root?.apply {
                // The section shows only when the TOS_FLOW feature is enabled; the listener is
                // attached either way, but a view set to GONE receives no clicks.
                visibility =
                    if (remoteConfig.appFeatures.contains(AppFeature.TOS_FLOW)) View.VISIBLE else View.GONE
                setOnClickListener { onTransferOfServiceSectionClick() }
            }
        }
    }

    private fun toggleWheelock() {
        binding?.let {
            it.supportWheelockFeedbackLayout?.root?.apply {
                visibility = if (remoteConfig.appFeatures.contains(AppFeature.WHEELOCK)) View.VISIBLE else View.GONE
                setOnClickListener {
                    // The survey start is recorded before navigating to the feedback screen that
                    // FeedbackWheelockViewModel serves.
                    analyticsTrackingManager.trackSurveyInteraction(SurveyState.SurveyStarted, ShowType.Page)
                    val action = MainGraphDirections.actionGlobalToFeedbackWheelockFragment()
                    navigate(action)
                }
            }
        }
    }

    private fun goToReportAnError() {
        val action = MainGraphDirections.actionGlobalToReportAnErrorFragment()
        navigate(action)
    }
}
