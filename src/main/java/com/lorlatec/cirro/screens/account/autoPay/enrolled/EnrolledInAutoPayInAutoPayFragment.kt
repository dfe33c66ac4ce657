/*
 * Shows the confirmation screen after AutoPay enrollment as an MVP fragment paired with
 * EnrolledInAutoPayPresenter. On view creation it styles the toolbar and icons, wires three click
 * listeners, writes the account line, then asks the presenter for payment methods. The
 * setAutoPayDetail override stores the received method and fills the method card. That stored
 * method is later copied into the static BillingDrawerPresenter.paymentForm when the user edits
 * it. The Done button picks its destination from the navigatingFrom argument.
 */
package com.lorlatec.cirro.screens.account.autoPay.enrolled

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.screens.account.autoPay.enrolled.EnrolledInAutoPayPresenter
import com.melroria.core.screens.account.autoPay.enrolled.EnrolledInAutoPayScreen
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.custom.InfoDialogFragment
import com.lorlatec.cirro.databinding.FragmentEnrolledInAutoPayBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class EnrolledInAutoPayInAutoPayFragment :
    BaseMvpFragment<EnrolledInAutoPayScreen, EnrolledInAutoPayPresenter>(
        R.layout.fragment_enrolled_in_auto_pay
    ), EnrolledInAutoPayScreen {

    /**
     * Every access uses safe calls, so UI writes are skipped whenever the binder yields null.
     */
    private val binding by viewBindingWithBinder(FragmentEnrolledInAutoPayBinding::bind)

    val args : EnrolledInAutoPayInAutoPayFragmentArgs by navArgs()
    /**
     * Null until setAutoPayDetail runs, so an edit click before then leaves the shared payment
     * form untouched.
     */
    private var autoPayPaymentMethod: PaymentMethod? = null
    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.autopayEnrollmentConfirmationScreen

    override fun createPresenter(configuration: PresenterConfiguration): EnrolledInAutoPayPresenter {
        return EnrolledInAutoPayPresenter(this, configuration)
    }

    private fun onContinuePayingClick() {
        // With no fragment manager the info dialog is simply not shown.
        fragmentManager?.let {
            InfoDialogFragment().apply {
                arguments = getDialogBundle()
            }.show(it, "InfoDialogFragment")
        }
    }

    override fun onViewCreated(bundle: Bundle?) {
        super.onViewCreated(bundle)
        initMenu()
        configureUIListeners()
        // The account text drops leading zeros before formatting, so an account number of
        // "0045678" is shown as "45678" followed by its check digit.
        binding?.confirmEnrollmentDetails?.accountNumber?.text = getString(
            R.string.confirm_enrollment_account_format,
            accountNumber.trimStart('0'),
            accountCheckDigit
        )
        // This runs after the listeners are attached, so the buttons work while the payment
        // methods are still loading.
        presenter.getPaymentMethods(accountNumber, bpNumber)
    }

    private fun configureUIListeners() {
        binding?.apply {
            confirmEnrollmentDetails.continuePayingText.setOnClickListener { onContinuePayingClick() }
            confirmEnrollmentDetails.editPaymentMethod.setOnClickListener { onEditAutoPayClick() }
            doneButtonInAutoPayEnrollment.setOnClickListener { onDoneButtonClick() }
        }
    }

    private fun onDoneButtonClick() {
        // The argument is matched as an exact string, and any value not listed here falls through
        // to the dashboard branch.
        when(args.navigatingFrom){
            "isPaymentSubmitted" ->  navigate(EnrolledInAutoPayInAutoPayFragmentDirections
                .actionEnrolledInAutoPayFragmentToPaymentSubmittedFragment())
            "isAccountDetails" -> navigate(EnrolledInAutoPayInAutoPayFragmentDirections
                .actionEnrolledInAutoPayFragmentToAccountFragment())
            "isProcessedDetails" -> navigate(EnrolledInAutoPayInAutoPayFragmentDirections
                .actionEnrolledInAutoPayFragmentToPaymentProcessedDetailsFragment())
            else -> {
                // The reset flag is set on the shared static form only on the dashboard path,
                // before navigating.
                BillingDrawerPresenter.paymentForm.resetBillingDrawer = true
                navigate(EnrolledInAutoPayInAutoPayFragmentDirections
                    .actionEnrolledInAutoPayFragmentToDashboardFragment())
            }
        }
    }

    private fun onEditAutoPayClick() {
        // A null method leaves any existing paymentForm.paymentMethod in place, and navigation
        // happens either way.
        autoPayPaymentMethod?.let { BillingDrawerPresenter.paymentForm.paymentMethod = it }
        navigate(
            EnrolledInAutoPayInAutoPayFragmentDirections.actionEnrolledInAutoPayFragmentToPaymentMethodsFragment()
                .setNavigatingFromAutopay(true)
                .setIsPaymentMethodSelectable(true)
        )
    }

    private fun initMenu() {
        binding?.apply {
            toolbarLayout.screenLabel.apply {
                text = getString(R.string.you_are_enrolled_label)
                context?.let { setTextColor(ContextCompat.getColor(it, R.color.darkBlueMedium)) }
            }
            // INVISIBLE keeps the close button's layout space, so the toolbar title does not
            // shift.
            toolbarLayout.closeButton.visibility = View.INVISIBLE

            with(confirmEnrollmentDetails) {
                continuePayingText.visibility = View.VISIBLE
                context?.let {
                    enrollGroupIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_cirro_enrolled_autopay
                        )
                    )
                }
                // The logo stays hidden until setAutoPayDetail makes it visible.
                paymentMethodLogo.visibility = View.INVISIBLE
            }
        }
    }

    override fun setAutoPayDetail(autoPayPaymentMethod: PaymentMethod?) {
        this.autoPayPaymentMethod = autoPayPaymentMethod
        binding?.confirmEnrollmentDetails?.apply {

            paymentMethodNickname.text = autoPayPaymentMethod?.nickname

            // Comparing with a non-null enum smart-casts the method to non-null inside this block.
            // The expiry row is only ever made visible here and never hidden again.
            if (autoPayPaymentMethod?.type == PaymentMethodType.CARD) {
                paymentExpirationDate.text = getString(
                    R.string.payment_methods_expiration_date,
                    autoPayPaymentMethod.expirationDate
                )
                paymentExpirationDate.visibility = View.VISIBLE
            }

            // The logo is made visible even when the method is null, in which case it keeps
            // whatever image it already had.
            paymentMethodLogo.visibility = View.VISIBLE
            autoPayPaymentMethod?.let { nonNullPaymentMethod ->
                paymentMethodLogo.setImageResource(
                    AppUtils.getPaymentMethodIcon(
                        nonNullPaymentMethod.type,
                        nonNullPaymentMethod.creditCardType
                    )
                )
                // The masked number is built from the method's token rather than from a stored
                // account number.
                paymentMethodNumber.text =
                    AppUtils.getPaymentMethodMaskedDigits(
                        context,
                        nonNullPaymentMethod.type,
                        nonNullPaymentMethod.token,
                        false
                    )
            }

            // For bank methods this replaces the enrolled icon set in initMenu, while other types
            // keep that icon.
            if (autoPayPaymentMethod?.type == PaymentMethodType.BANK) {
                enrollGroupIcon.setImageResource(
                    R.drawable.ic_cirro_auto_bank_draft
                )
            }

        }
    }

    override fun navigateToAutoPay() {
        navigate(EnrolledInAutoPayInAutoPayFragmentDirections.actionEnrolledInAutoPayFragmentToAutoPayFragment())
    }

    /**
     * These keys are read by InfoDialogFragment from its arguments, so renaming one here breaks
     * the dialog's content.
     */
    private fun getDialogBundle(): Bundle {
        return Bundle().apply {
            putString("dialogTitle", getString(R.string.auto_pay_info_dialog_title))
            putString("dialogMessage", getString(R.string.auto_pay_info_dialog_message))
            putBoolean("dialogPhoneDisclaimer", false)
            putInt("dialogImages", R.drawable.anim_auto_pay_info)
        }
    }
}
