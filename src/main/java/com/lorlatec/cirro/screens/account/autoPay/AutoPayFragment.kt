/*
 * Shows the account's AutoPay screen in an enrolled or a not-enrolled mode and lets the user pick
 * a payment method, turn AutoPay off, or go back. On view creation the fragment asks its presenter
 * for the account's payment methods. The AutoPayScreen callbacks then do the rest:
 * adjustViewIsAutoPay picks the mode and setAutoPayDetail fills in and caches the enrolled payment
 * card. Confirming turn-off sets a flag, which back navigation later writes into the billing
 * drawer's shared paymentForm. Navigation arguments decide whether back goes to the dashboard with
 * the drawer open or just pops the back stack.
 */
package com.lorlatec.cirro.screens.account.autoPay

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.screens.account.autoPay.AutoPayPresenter
import com.melroria.core.screens.account.autoPay.AutoPayScreen
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentAutoPayBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class AutoPayFragment : BaseMvpFragment<AutoPayScreen, AutoPayPresenter>(R.layout.fragment_auto_pay), AutoPayScreen {

    /**
     * Nullable binding, and every use goes through safe calls, so view updates that arrive when
     * there is no binding do nothing.
     */
    private val binding: FragmentAutoPayBinding? by viewBindingWithBinder(FragmentAutoPayBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration) =
        AutoPayPresenter(this, configuration)

    val args: AutoPayFragmentArgs by navArgs()

    /**
     * Last non-null method passed to setAutoPayDetail; onEditPaymentClick uses it to preselect the
     * current method.
     */
    private var autoPayPaymentMethod: PaymentMethod? = null
    /**
     * Becomes true only when the turn-off dialog is confirmed, and is never reset on this
     * instance.
     */
    private var autoPayStatusModified = false

    /**
     * The billing drawer flag comes from the navigation arguments; the dashboard route reopens the
     * drawer and asks it to reset only if AutoPay was turned off here.
     */
    private fun onBackPress() {
        if (args.navigatingFromBillingDrawer) {
            BillingDrawerPresenter.paymentForm.drawerOpen = true
            // Written before navigating so the dashboard finds the drawer state already set.
            BillingDrawerPresenter.paymentForm.resetBillingDrawer = autoPayStatusModified
            navigate(AutoPayFragmentDirections.actionAutoPayFragmentToDashboardFragment())
        } else {
            findNavController().navigateUp()
        }
    }

    private fun onContinueWithAutoPayButtonClick() {
        // Same destination and arguments as the edit path, but paymentForm is not seeded with the
        // enrolled method.
        navigate(AutoPayFragmentDirections.actionAutoPayFragmentToPaymentMethodsFragment().setNavigatingFromAutopay(true).setIsPaymentMethodSelectable(true).setNavigatingFrom(args.navigatingFrom))
    }

    private fun onTurnOffAutoPayClick() {
        context?.let {
            // On confirm, the flag is set before the de-enroll request, so back navigation asks
            // for a drawer reset even if the request then fails. The button shows progress until
            // displayDialogError or another outcome changes it. Cancel does nothing.
            DialogUtils.createDialog(
                it,
                title = getString(R.string.auto_pay_turn_off_dialog_title),
                message = getString(R.string.auto_pay_turn_off_dialog_body),
                onPositive = {
                    autoPayStatusModified = true
                    binding?.turnOffAutoPayButton?.toggleProgressBar(true, getString(R.string.turning_off_autopay_text))
                    presenter.autoPayDeEnroll(accountNumber)
                    analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.autopayUnenrollPending)
                    trackAnalyticsPage(AnalyticsPageNames.turnOffAutopayCancelConfirm)
                },
                onNegative = {}).show()
        }
    }

    private fun onEditPaymentClick() {
        // If no method has been cached yet, whatever paymentForm already holds stays unchanged.
        autoPayPaymentMethod?.let {
            BillingDrawerPresenter.paymentForm.paymentMethod = it
        }
        navigate(
            AutoPayFragmentDirections.actionAutoPayFragmentToPaymentMethodsFragment()
                .setNavigatingFromAutopay(true).setIsPaymentMethodSelectable(true).setNavigatingFrom(args.navigatingFrom)
        )
    }

    /**
     * No page is reported through this hook; adjustViewIsAutoPay and the turn-off dialog track
     * their pages explicitly.
     */
    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // The request is sent before listeners are attached; results update the view through the
        // screen callbacks.
        presenter.getPaymentMethods(accountNumber, bpNumber)

        // Only the icon changes; the same button still runs onBackPress.
        if (args.enableTopNavBack) {
            binding?.toolbarLayout?.closeButton?.setImageResource(R.drawable.left_arrow_button)
        }

        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.autoPayUserInfoLayout?.enrolledPaymentCardLayout?.editPaymentMethod?.setOnClickListener { onEditPaymentClick() }
        binding?.turnOffAutoPayButton?.setOnClickListener { onTurnOffAutoPayClick() }
        binding?.continueWithAutoPay?.setOnClickListener { onContinueWithAutoPayButtonClick() }
        binding?.toolbarLayout?.closeButton?.setOnClickListener { onBackPress() }
    }

    override fun adjustViewIsAutoPay(autoPayFlag: Boolean) {
        // Returns early if there is no binding.
        with(binding ?: return) {
            if (autoPayFlag) {
                toolbarLayout.screenLabel.text = getString(R.string.auto_pay_details_label)
                autoPayUserInfoLayout.enrollBenefitsText.text = getString(R.string.auto_pay_currently_enrolled)
                // Leading zeros are stripped before formatting, e.g. "000123456" becomes "123456",
                // then passed with the check digit.
                autoPayUserInfoLayout.enrolledPaymentCardLayout.accountNumber.text =
                    getString(R.string.confirm_enrollment_account_format, accountNumber.trimStart('0'), accountCheckDigit)

                //set Analytics Page
                trackAnalyticsPage(AnalyticsPageNames.autoPayDetailsalreadyEnrolled)
            } else {
                // Not-enrolled mode: the flow-started event is sent only in this branch.
                toolbarLayout.screenLabel.text = getString(R.string.set_up_auto_pay_label)
                autoPayUserInfoLayout.enrollBenefitsText.text = getString(R.string.auto_pay_description)
                autoPayUserInfoLayout.autoPayAccountNumber.text =
                        getString(R.string.account_number, accountNumber.trimStart('0'), accountCheckDigit)
                // Hidden here; setAutoPayDetail makes it visible again once it receives a method.
                autoPayUserInfoLayout.enrolledPaymentCardLayout.root.visibility = View.GONE

                //set Analytics Page
                analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.autopay)
                trackAnalyticsPage(AnalyticsPageNames.enrollInAutoPayScreen)
            }

            //Common
            autoPayUserInfoLayout.enrollBenefitsText.visibility = View.VISIBLE
            // The setup controls below depend on !autoPayFlag, while the turn-off button depends
            // on autoPayFlag, so each mode shows its own actions.
            continueWithAutoPay.visibility = SystemUtils.getVisibility(!autoPayFlag, true)
            autoPayUserInfoLayout.accountNumberText.visibility = SystemUtils.getVisibility(!autoPayFlag, true)
            autoPayUserInfoLayout.autoPayAccountNumber.visibility = SystemUtils.getVisibility(!autoPayFlag, true)
            autoPayUserInfoLayout.notEnrolledText.visibility = SystemUtils.getVisibility(!autoPayFlag, true)
            turnOffAutoPayButton.visibility = SystemUtils.getVisibility(autoPayFlag, true)
            autoPayHowItWorks.visibility = SystemUtils.getVisibility(!autoPayFlag, true)

            // Color and icon are applied only while a context is available; in bank mode
            // setAutoPayDetail later replaces this icon.
            context?.let {
                toolbarLayout.screenLabel.setTextColor(ContextCompat.getColor(it, R.color.darkBlueMedium))

                autoPayUserInfoLayout.enrolledPaymentCardLayout.enrollGroupIcon.setImageDrawable(
                    ContextCompat.getDrawable(it, R.drawable.ic_cirro_enrolled_autopay))
            }
        }
    }

    /**
     * Clears the turn-off button's loading state so the user can try again after an error.
     */
    override fun displayDialogError(error: String) {
        binding?.turnOffAutoPayButton?.setLoadingState(false)
        super.displayDialogError(error)
    }

    override fun setAutoPayDetail(paymentMethod: PaymentMethod?) {
        // A null method is ignored, and the previously cached one is kept.
        paymentMethod ?: return
        autoPayPaymentMethod = paymentMethod

        with(binding?.autoPayUserInfoLayout?.enrolledPaymentCardLayout ?: return) {
            paymentMethodNickname.text = paymentMethod.nickname

            // Cards show their expiry date, bank methods swap the group icon, and other types get
            // neither.
            if(paymentMethod.type == PaymentMethodType.CARD) {
                paymentExpirationDate.run {
                    text = getString(R.string.payment_methods_expiration_date, paymentMethod.expirationDate)
                    visibility = View.VISIBLE
                }
            }else if (paymentMethod.type == PaymentMethodType.BANK){
                enrollGroupIcon.setImageResource(R.drawable.ic_cirro_auto_bank_draft)
            }

            paymentMethodLogo.setImageResource(AppUtils.getPaymentMethodIcon(paymentMethod.type, paymentMethod.creditCardType))

            // The masked number is set only when a context is available.
            context?.let {
                paymentMethodNumber.text = AppUtils.getPaymentMethodMaskedDigits(it, paymentMethod.type, paymentMethod.token,
                    fullNumber = false)
            }

            // Reveals the card that adjustViewIsAutoPay(false) hides.
            root.visibility = View.VISIBLE
        }
    }

    /**
     * Only toggles the page-level spinner; the turn-off button's own progress is handled
     * separately.
     */
    override fun showProgressBar(show: Boolean) {
        binding?.progressBarAutoPay?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
