/*
 * Shows the average billing enrollment screen and sends the sign-up request for the form received
 * in the navigation arguments. Once the view exists, it sets up the toolbar, asks the presenter
 * for account details and hands the presenter the stream of terms-checkbox changes. The presenter
 * answers through the screen callbacks: setAccountDetails fills the info panel, enableSignUp and
 * showProgressBar toggle controls, adjustViewAverageBillingSignUp ends a successful sign-up and
 * displayErrorMessage ends a failed one. A sign-up click needs the form argument and sends it,
 * with the account number, to the presenter.
 */
package com.lorlatec.cirro.screens.account.averageBilling.enroll

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.screens.account.averageBilling.BaseAverageBillingPresenter
import com.melroria.core.screens.account.averageBilling.BaseAverageBillingScreen
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentAverageBillingSignUpBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class AverageBillingSignUpFragment :
    BaseMvpFragment<BaseAverageBillingScreen, BaseAverageBillingPresenter>(R.layout.fragment_average_billing_sign_up), BaseAverageBillingScreen {


    /**
     * Nullable binding: every view access below goes through a safe call, so presenter callbacks
     * that arrive after the view is gone change nothing.
     */
    private val binding: FragmentAverageBillingSignUpBinding? by viewBindingWithBinder(FragmentAverageBillingSignUpBinding::bind)

    val args: AverageBillingSignUpFragmentArgs by navArgs()

    override fun createPresenter(configuration: PresenterConfiguration) =
        BaseAverageBillingPresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // bail on creation if binding has already been destroyed
        binding?.let { binding ->
            initMenu()
            // The presenter reports the result through setAccountDetails or displayErrorMessage.
            presenter.getAccountDetails(accountNumber)

            // The presenter gets every check change of the terms checkbox as a stream;
            // enableSignUp is the callback that turns the sign-up button on or off.
            presenter.onCheckedChanges(RxCompoundButton.checkedChanges(binding.agreeTermsCheckBox))
            configureUIListeners()
        }

    }

    private fun configureUIListeners() {
        binding?.apply {
            // back
            toolbarLayout.backArrowInToolbar.setOnClickListener {
                findNavController().navigateUp()
            }

            // sign up for average billing
            signUpAverageBilling.setOnClickListener {
                onSignUpAverageBillingClick()
            }

        }
    }

    private fun onSignUpAverageBillingClick(){
        // With no form in the arguments, the click does nothing and no spinner starts.
        args.averageBillingForm?.let{
            // show button loading animation
            binding?.signUpAverageBilling?.toggleProgressBar(true, getString(R.string.average_billing_signing_up))
            // The result comes back through adjustViewAverageBillingSignUp or displayErrorMessage,
            // and both end the button's loading state by leaving the screen.
            presenter.averageBillingSignUp(accountNumber, it)
        }
    }

    private fun initMenu() {
        binding?.toolbarLayout?.screenLabel?.apply {
            text = getString(R.string.average_billing_label)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlueMedium))
        }

        // bypass deferred balance on AB enroll page
        binding?.averageBillingInfoLayout?.apply {
            deferredBalanceText.isGone = true
            deferredBalanceAmount.isGone = true
        }
    }


    // - - - Average bill - - - - - - - - - - - - - - - - -

    override fun setAccountDetails(accountDetails: AccountDetails) {
        binding?.averageBillingInfoLayout?.apply {
            // set user information
            accountHolder.text = userID
            // Inside apply, accountNumber means the view, so the qualified name reaches the
            // fragment's value; trimStart('0') turns "000123" into "123" before it is formatted
            // with the check digit.
            accountNumber.text = "${getString(
                R.string.account_number,
                this@AverageBillingSignUpFragment.accountNumber.trimStart('0'),
                accountCheckDigit
            )}"
            userServiceAddress.text = accountDetails.billingAddressString

            // send analytics
           trackAnalyticsPage(AnalyticsPageNames.averageBillingScreenVerification)
        }
    }

    override fun enableSignUp(enable: Boolean) {
        binding?.signUpAverageBilling?.enableButton(enable)
    }

    override fun adjustViewAverageBillingSignUp(success: Boolean) {
        // A false result changes nothing on this screen.
        if(success) {

            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.totalAmbConfirm)
            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.ambConfirm)

            // The dialog's button does nothing, because navigation to the dashboard runs right
            // after show, without waiting for the user.
            DialogUtils.createDialog(
                context,
                title = getString(R.string.average_billing_signed_up_title),
                message = getString(R.string.average_billing_signed_up_message),
                onPositive = {},
                positiveButtonText = R.string.product_got_it_button,

            ).show()

            // analytics
            analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.averageBilling)
            trackAnalyticsPage(AnalyticsPageNames.averageBillingConfirmation)

            // force refresh of payment received form
            BillingDrawerPresenter.paymentForm.resetBillingDrawer = true

            // send user to the dashboard
            navigate(AverageBillingSignUpFragmentDirections.actionAverageBillingSignUpFragmentToDashboardFragment())
        }
    }

    override fun showProgressBar(show: Boolean) {
        binding?.progressBarAverageBilling?.progressBar?.isVisible = show
    }

    override fun displayErrorMessage(error: String) {
        // Stops the button spinner before the dialog; confirming the dialog leaves this screen.
        binding?.signUpAverageBilling?.toggleProgressBar(false)
        DialogUtils.createDialog(
            context,
            message = error,
            onPositive = { findNavController().navigateUp() }
        ).show()
    }

    /**
     * Returns no page descriptor; page views are sent instead with explicit trackAnalyticsPage
     * calls in setAccountDetails and on success.
     */
    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }
}
