/*
 * Shows the transfer-of-service result for a new address, picking body text, button label, icon
 * and analytics page from the view model's isPlanChangeNeeded state. The continue button leads to
 * plan options or to transfer dates. The onCreate collector raises headerStep to 7 when no plan is
 * available. The onStart collector, kept in job, rebuilds the views on each state emission and
 * re-attaches the click listener with the current option. When no plan exists, the address label
 * becomes centered text with a tappable, colored support phone number that logs analytics and
 * opens the dialer.
 */
package com.lorlatec.cirro.screens.tos

import analytics.enums.ClickType
import analytics.enums.SupportContactType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosAddressMatchBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class TosAddressMatchFragment : BaseTosFragment<BaseScreen, BasePresenter<BaseScreen>>(R.layout.fragment_tos_address_match), BaseScreen {

    override val headerTitle: Int?
        get() = R.string.transfer_service

    /**
     * Declared var because the onCreate state collector overwrites it; 1 is the step shown
     * otherwise.
     */
    override var headerStep = 1

    /**
     * Nullable, and every use goes through a null-safe call, so state updates that arrive while it
     * is null change no views.
     */
    private val binding: FragmentTosAddressMatchBinding? by viewBindingWithBinder(FragmentTosAddressMatchBinding::bind)

    override fun showProgressBar(show: Boolean) {
        // Explicitly selects BaseScreen's implementation of showProgressBar among the inherited
        // ones.
        super<BaseScreen>.showProgressBar(show)
    }

    override fun createPresenter(configuration: PresenterConfiguration): BasePresenter<BaseScreen> {
        // Anonymous presenter with no extra behavior; the screen reacts to vm state instead.
        return object : BasePresenter<BaseScreen>(this, configuration) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Moves the header progress to the last step when no plan is available at the new address
        lifecycleScope.launchWhenCreated {
            vm.state.collect {
                if (it.isPlanChangeNeeded is NewAddressOptions.PlanNotAvailable) {
                    headerStep = 7
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // launchWhenStarted pauses collection while the fragment is below STARTED; the returned
        // Job is stored in the inherited job property.
        job = lifecycleScope.launchWhenStarted {
            vm.state.collect { viewState ->
                binding?.let {
                    // Only NeedToSwitchPlan and PlanNotAvailable get their own branch; every other
                    // option is shown as the same-area success case.
                    when (viewState.isPlanChangeNeeded) {
                        is NewAddressOptions.NeedToSwitchPlan -> {
                            trackAnalyticsPage(AnalyticsPageNames.tosNewAddressSuccessDifferentTDSP)
                            it.addressMatchBody.text = getString(R.string.tos_address_match_body_outside_tdsp)
                            it.continueButton.text = getString(R.string.tos_address_match_button_text_outside_tdsp)
                            it.checkmarkImage.setImageResource(R.drawable.ic_yellow_exclamation)
                        }
                        is NewAddressOptions.PlanNotAvailable -> {
                            trackAnalyticsPage(AnalyticsPageNames.transferServiceOutOfServiceArea)
                            it.addressMatchBody.text = getString(R.string.tos_address_match_body_no_plan_available)
                            // The continue button is hidden, so the user cannot proceed from this
                            // state even though a listener is still attached below.
                            it.continueButton.visibility = View.GONE
                            it.checkmarkImage.setImageResource(R.drawable.ic_yellow_exclamation)
                            it.newServiceAddress.visibility = View.GONE
                            it.newServiceAddressLabel.apply {
                                // Required for the ClickableSpan built by
                                // createSpannableTextForNoPlanError to receive taps.
                                movementMethod = LinkMovementMethod.getInstance()
                                setText(
                                    createSpannableTextForNoPlanError(),
                                    TextView.BufferType.SPANNABLE
                                )
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                        else -> {
                            trackAnalyticsPage(AnalyticsPageNames.tosNewAddressSuccessSameTDSP)
                            it.addressMatchBody.text = getString(R.string.tos_address_match_body_inside_tdsp)
                            it.continueButton.text = getString(R.string.tos_address_match_button_text_inside_tdsp)
                            it.checkmarkImage.setImageResource(R.drawable.ic_light_green_checkmark)
                        }
                    }
                    // Runs after every emission, replacing the earlier listener so navigation
                    // follows the latest option.
                    configureUIListeners(viewState.isPlanChangeNeeded)
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initUI()
    }

    override fun getAnalyticsPage(): PageDescriptor? = null

    private fun initUI() {
        // Read once from the current value when the view is created; later changes to
        // newServiceAddress do not update this text.
        binding?.newServiceAddress?.text = "${vm.newServiceAddress.value}"
    }

    private fun configureUIListeners(planChangeNeededOptions: NewAddressOptions) {
        binding?.continueButton?.setOnClickListener {
            // The option is the one captured when the listener was set: NeedToSwitchPlan goes to
            // plan options, anything else to transfer dates.
            when (planChangeNeededOptions) {
                is NewAddressOptions.NeedToSwitchPlan -> navigate(TosAddressMatchFragmentDirections.actionTosAddressMatchFragmentToTosPlanOptionsFragment())
                else -> navigate(TosAddressMatchFragmentDirections.actionTosAddressMatchFragmentToTosTransferDatesFragment())
            }
        }
    }

    private fun createSpannableTextForNoPlanError(): SpannableString {
        val phoneNumberFormatted = remoteConfig.supportPhone
        val partialText = String.format(getString(R.string.tos_address_unavailable_dial_instructions), phoneNumberFormatted)
        // First occurrence of the phone inside the formatted text; for "Call 555 now" and phone
        // "555", phoneStart is 5 and both spans cover 5 until 8.
        val phoneStart: Int = partialText.indexOf(phoneNumberFormatted)

        val spannableStringBuilder = SpannableString(partialText)

        val callServiceCenterClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline; the link color comes from the separate
                // ForegroundColorSpan.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Both analytics events are logged before the number is handed to the dialer.
                analyticsTrackingManager.trackOnContactInitiated(SupportContactType.Phone, phoneNumberFormatted)
                analyticsTrackingManager.trackClickAction(
                    AnalyticsPageNames.transferServiceOutOfServiceArea.pageTitle,
                    ClickType.Link,
                    "Call Us"
                )
                AppUtils.dialNumber(context, phoneNumberFormatted)
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableStringBuilder.setSpan(callServiceCenterClickSpan, phoneStart, phoneStart + phoneNumberFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.orange)), phoneStart, phoneStart + phoneNumberFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableStringBuilder
    }
}
