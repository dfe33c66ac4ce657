/*
 * Shows the pending service-transfer screen, with a header subtitle, a support note whose phone
 * number can be tapped to dial it, and customer details bound from the inherited vm. The presenter
 * is an empty anonymous object, so all screen state is set up once in onViewCreated. The phone
 * number comes from remoteConfig.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosPendingBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class TosPendingFragment : BaseTosFragment<BaseScreen, BasePresenter<BaseScreen>>(R.layout.fragment_tos_pending),
    BaseScreen {

    private val binding by viewBindingWithBinder(FragmentTosPendingBinding::bind)

    override val headerTitle: Int = R.string.tos_pending_service_transfer_title

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.tosPendingTransferScreen

    override fun createPresenter(configuration: PresenterConfiguration): BasePresenter<BaseScreen> {
        // The presenter adds no behavior of its own; it exists only to satisfy createPresenter.
        return object : BasePresenter<BaseScreen>(this, configuration){}
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // If binding is null, none of the views below are set up.
        binding?.let {
            // set header step
            it.header.headerMessage.visibility = View.VISIBLE
            // Hiding the step image leaves only the subtitle message in the header.
            it.header.stepImage.visibility = View.GONE
            it.header.headerMessage.text = getString(R.string.tos_pending_service_transfer_subtitle)

            // support info
            it.callUsNote.movementMethod = LinkMovementMethod.getInstance()
            it.callUsNote.setText(createSpannableTextForPendingMoveError(), TextView.BufferType.SPANNABLE)
            it.callUsNote.gravity = Gravity.CENTER_HORIZONTAL

            vm.accountDetails.bindTo(it.customerName) { details ->
                details.fullName
            }

            // The displayed account number combines the contract account number with its check
            // digit.
            vm.user.bindTo(it.customerAccountNumber) { user ->
                AppUtils.buildAccountNumber(user.contractAccountNumber, user.checkDigit)
            }

            // Shown as two-digit month and day followed by a four-digit year.
            vm.serviceStopDate.bindTo(it.turnPowerOffDate) { date ->
                date.format("MM/dd/yyyy")
            }

            vm.existingServiceAddress.bindTo(it.existingServiceAddress)
        }
    }

    /**
     * Create a clickable span to dial the support phone number
     */
    private fun createSpannableTextForPendingMoveError(): SpannableString {
        // One phone string feeds the rendered text, the span range and the dial action, so all
        // three stay consistent.
        val phoneNumberFormatted = remoteConfig.supportPhone
        val clickableMove = object : ClickableSpan() {
            override fun onClick(view: View) {
                AppUtils.dialNumber(context, phoneNumberFormatted)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The underline is removed; the link color comes from the separate
                // ForegroundColorSpan.
                ds.isUnderlineText = false
            }
        }
        val marketingText = getString(R.string.tos_pending_service_transfer_details_v2)
        val renderedText = String.format(marketingText, phoneNumberFormatted)
        // This finds the first occurrence. For example, a 14-character number found at index 40
        // gives spans over 40 up to 54.
        val startIndexClickableMarketing = renderedText.indexOf(phoneNumberFormatted)
        val spanTxt = SpannableString(renderedText)
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not added to the span.
        spanTxt.setSpan(
            clickableMove,
            startIndexClickableMarketing,
            startIndexClickableMarketing + phoneNumberFormatted.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTxt.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.orange)),
            startIndexClickableMarketing,
            startIndexClickableMarketing + phoneNumberFormatted.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanTxt
    }

}
