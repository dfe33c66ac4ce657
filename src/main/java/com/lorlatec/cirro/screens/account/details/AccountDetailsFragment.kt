/*
 * Runs the account screen: profile details, account number, autopay and paperless enrollment, a
 * paged list of service addresses and a list of account options that each open another screen.
 * onViewCreated builds both adapters first, then asks the presenter for account details, autopay
 * status and, once the fragment is resumed, average-billing status. The presenter answers through
 * the screen callbacks, which fill the views and change the lists the adapters already hold. Those
 * lists are changed in place and the adapters notified. The average-billing flag set by one
 * callback decides where the average-billing option leads.
 */
package com.lorlatec.cirro.screens.account.details

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.screens.account.details.AccountDetailsPresenter
import com.melroria.core.screens.account.details.AccountDetailsScreen
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.isTruthy
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentAccountBinding
import com.lorlatec.cirro.listViews.viewTypes.AddressSelectionViewType
import com.lorlatec.cirro.screens.footer.LinksAndCopyrightFragment
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class AccountDetailsFragment :
    BaseMvpFragment<AccountDetailsScreen, AccountDetailsPresenter>(R.layout.fragment_account),
    AccountDetailsScreen {

    /**
     * Nullable, and every use goes through binding?.let or a safe call, so results that arrive
     * while there is no view skip their view updates.
     */
    private val binding: FragmentAccountBinding? by viewBindingWithBinder(FragmentAccountBinding::bind)

    /**
     * The same instance is handed to ServiceAddressAdapter, so setAccountDetails clears and
     * refills it rather than assigning a new list the adapter would never see.
     */
    private var serviceAddressList: MutableList<AddressSelectionViewType> = mutableListOf()
    /**
     * Holds the eight default options from getDefaultAccountOptions once setupRecyclerView runs;
     * it is shared with AccountOptionsAdapter in the same way as the address list.
     */
    private val accountOptions: MutableList<AccountOptions> = mutableListOf()
    /**
     * Stays false until setAmbStatus runs, so an average-billing tap before that result opens the
     * overview flow.
     */
    private var averageBillEnrolled = false

    override fun createPresenter(configuration: PresenterConfiguration): AccountDetailsPresenter {
        return AccountDetailsPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Local copies are captured by the requests below, including the coroutine that runs
        // later.
        val accountNumber = this.accountNumber
        val bpNumber = this.bpNumber

        // Must run before the presenter requests, so the adapters exist and accountOptions is
        // filled when results come back; removeAt(3) in setAccountDetails depends on that list
        // being populated.
        setupRecyclerView()

        presenter.getAccountDetails(accountNumber)
        presenter.getAutoPayStatus(
            accountNumber,
            bpNumber,
        )
        // The block suspends until the lifecycle is at least RESUMED and is cancelled with
        // lifecycleScope, so the average-billing request is only sent while the screen is in
        // front.
        lifecycleScope.launchWhenResumed {
            val selectedContract = getSelectedContract()
            presenter.getAmbStatus(
                accountNumber,
                bpNumber,
                selectedContract
            )
        }

        makeFooterDark()
        setupAccountSection()
        configureUIListeners()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen from any option counts as a new
        // account page view.
        trackAnalyticsPage(AnalyticsPageNames.account)
    }

    override fun displayErrorMessage(error: String) {
        displayDialogError(error)
    }

    override fun logoutUser() {
        val action = AccountDetailsFragmentDirections.actionGlobalLoginFragment()
        navigate(action)
    }

    override fun goToEditAccount() {
        val action = AccountDetailsFragmentDirections.actionAccountFragmentToEditAccountFragment()
        navigate(action)
    }

    /**
     * Builds one address entry per contract, keeping its contract id, and refreshes the pager. The
     * account number shown combines the user's contract account number with the check digit from
     * the response.
     */
    override fun setAccountDetails(accountDetails: AccountDetails, selectedContract: Contract?) {
        serviceAddressList.clear()
        accountDetails.contracts.map { data ->
            serviceAddressList.add(AddressSelectionViewType(data.serviceAddress, data.contractId))
        }

        binding?.let { layout ->
            layout.accountRecyclerView.adapter?.notifyDataSetChanged()
            val user = presenter.userSettings.user

            layout.accountInfoLayout.nameView.text = accountDetails.fullName
            layout.accountInfoLayout.userBillingAddress.text = accountDetails.billingAddressString
            layout.accountInfoLayout.userEmail.text = accountDetails.email
            layout.accountInfoLayout.userPhoneNumber.text = accountDetails.phone
            paperlessFlag(accountDetails.isPaperlessEnrolled)
            layout.accountNumberLayout.accountItemValue.text = AppUtils.buildAccountNumber(user?.contractAccountNumber, accountDetails.accountCheckDigit)
        }
        // For a simple flat contract the fifth entry is dropped. In the default order, index 3 is
        // the average-billing option, so eight options become seven. Reordering
        // getDefaultAccountOptions changes which option disappears.
        if (selectedContract?.isSimpleFlat == true) {
            accountOptions.removeAt(3)
            binding?.let { layout ->
                layout.accountOptionsRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only records enrollment; the flag is read later by onAverageBillingClick to choose between
     * the details screen and the overview flow.
     */
    override fun setAmbStatus(averageBillingResponse: AverageBillingResponse) {
        val averageBillingStatus = averageBillingResponse.averageBillingStatus
        averageBillEnrolled = isTruthy(averageBillingStatus?.activePlanFlag)
    }

    /**
     * Ends the button's loading state and sets both its enrolled look and its label from the same
     * flag.
     */
    override fun setAutoPayButtonStatus(enrolled: Boolean) {
        binding?.let { layout ->
            layout.enrollLayout.autoPayEnrollButton?.let { enrollButton ->
                enrollButton.setLoadingState(false)
                enrollButton.enrollButton(enrolled)
                val enrolledText = if (enrolled) getString(R.string.enrolled_in_auto_pay) else getString(
                    R.string.enroll_in_auto_pay)
                enrollButton.setEnrollText(enrolledText)
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.let { layout ->
            layout.accountRecyclerView.apply {
                // Paired with dotsIndicator below, which pages through the service addresses shown
                // in accountRecyclerView.
                setHasFixedSize(true)
                adapter = ServiceAddressAdapter(serviceAddressList)
            }
            layout.accountOptionsRecyclerView.apply {
                setHasFixedSize(true)
                // Cleared first so a rebuilt view starts again from the eight defaults instead of
                // appending a second set.
                accountOptions.clear()
                accountOptions.addAll(getDefaultAccountOptions())
                adapter = AccountOptionsAdapter(accountOptions)
            }
            layout.dotsIndicator.attachToRecyclerView(layout.accountRecyclerView)
        }
    }

    /**
     * Each lambda is that option's click action. Index positions matter: setAccountDetails removes
     * index 3, the average-billing entry, for simple flat contracts.
     */
    private fun getDefaultAccountOptions() = arrayListOf(
        AccountOptions(
            getString(R.string.view_my_plan),
            R.drawable.ic_cirro_average_billing
        ) {
            onViewMyPlanClick()
        },
        AccountOptions(
            getString(R.string.account_payment_methods_button),
            R.drawable.ic_cirro_payment_options
        ) {
            onPaymentMethodsClick()
        },
        AccountOptions(
            getString(R.string.account_account_history_button),
            R.drawable.ic_cirro_payment_history
        ) {
            onAccountHistoryClick()
        },
        AccountOptions(
            getString(R.string.account_average_billing_button),
            R.drawable.ic_cirro_average_billing
        ) {
            onAverageBillingClick()
        },
        AccountOptions(
            getString(R.string.payment_programs_header_title),
            R.drawable.ic_cirro_payment_options
        ) {
            onPaymentProgramsClick()
        },
        AccountOptions(
            getString(R.string.account_tos_button),
            R.drawable.ic_cirro_moving_truck
        ) {
            onTosClick()
        },
        AccountOptions(
            getString(R.string.login_preferences_button_text),
            R.drawable.info_blue
        ) {
            onLoginPreferencesClick()
        },
        AccountOptions(
            getString(R.string.contact_preferences_title),
            R.drawable.ic_cirro_support_email
        ) {
            onContactPreferencesClick()
        }
    )

    private fun configureUIListeners() {
        // Wires the fixed buttons; editing the account goes through the presenter, which calls
        // back goToEditAccount, while the others navigate directly.
        binding?.let { layout ->
            layout.accountPasswordLayout.accountItemButton.setOnClickListener { onChangePasswordClick() }
            layout.accountNumberLayout.accountItemButton.setOnClickListener { onSwitchAccountClick() }
            layout.accountInfoLayout.editAccount.setOnClickListener { presenter.editAccount() }
            layout.enrollLayout.autoPayEnrollButton.setOnClickListener { onEnrollInAutoPayClick() }
            layout.enrollLayout.paperlessEnrollButton.setOnClickListener { onEnrollInPaperlessClick() }
            layout.frameLayout.logoutButton.setOnClickListener { onLogoutButtonClick() }
            layout.frameLayout.exitButton.setOnClickListener { onIconTopNavBackClick() }
        }
    }

    private fun onIconTopNavBackClick() {
        // Clears the shared drawer flag on BillingDrawerPresenter.paymentForm before going back to
        // the dashboard.
        BillingDrawerPresenter.paymentForm.drawerOpen = false
        val action =
            AccountDetailsFragmentDirections.actionAccountFragmentToDashboardFragment()
        navigate(action)
    }

    private fun onLogoutButtonClick() {
        // No dialog is shown when the fragment has no context. Only the positive button logs out,
        // records the logout event and records the pre-login state; cancel does nothing.
        context?.let {
            DialogUtils.createDialog(
                context = it,
                message = getString(R.string.logout_dialog_text),
                onPositive = {
                    presenter.onLogoutButtonClick()
                    analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.logOut())
                    analyticsTrackingManager.trackPreLogin(SharedPreferencesManager.getInstance(requireContext()))
                },
                onNegative = {
                    // no-op
                },
                positiveButtonText = R.string.logout_dialog_ok_btn,
                negativeButtonText = R.string.logout_dialog_cancel_btn,
            ).show()
        }
    }

    private fun onChangePasswordClick() {
        val action =
            AccountDetailsFragmentDirections.actionAccountFragmentToEditPasswordFragment()
        navigate(action)
    }

    private fun onSwitchAccountClick() {
        val action =
            AccountDetailsFragmentDirections.actionAccountFragmentToChooseAccountFragment()
                .setNavigatingFromAccount(true)
        navigate(action)
    }

    private fun onEnrollInPaperlessClick() {
        val action =
            AccountDetailsFragmentDirections.actionAccountFragmentToPaperlessFragment()
        navigate(action)
    }

    private fun onEnrollInAutoPayClick() {
        val action =
            AccountDetailsFragmentDirections.actionAccountFragmentToAutoPayFragment()
                .setNavigatingFromBillingDrawer(false)
                .setNavigatingFrom("isAccountDetails")
        navigate(action)
    }

    private fun onViewMyPlanClick() {
        val action = AccountDetailsFragmentDirections.actionAccountFragmentToPlansFragment()
        navigate(action)
    }

    private fun onPaymentMethodsClick() {
        val action =
            AccountDetailsFragmentDirections.actionAccountFragmentToPaymentMethodsFragment()
        navigate(action)
    }

    private fun onAccountHistoryClick() {
        val action =
            AccountDetailsFragmentDirections.actionAccountFragmentToPaymentHistoryFragment()
        navigate(action)
    }

    private fun onAverageBillingClick() {
        // Enrolled users go straight to their average-billing details. Others start the
        // average-billing analytics flow and see the overview screen first.
        if (averageBillEnrolled) {
            val action = AccountDetailsFragmentDirections.actionAccountFragmentToAverageBillingFragment()
            navigate(action)
        } else {
            analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.averageBilling)
            val action = AccountDetailsFragmentDirections.actionAccountFragmentToAverageBillingOverviewFragment()
            navigate(action)
        }
    }

    private fun onTosClick() {
        val user = userSettings.user
        // Only an explicit true counts, so a null user is treated as having a single address.
        val hasMultipleAccounts =
            user?.haveMultipleAddresses(accountNumber) == true

        if (hasMultipleAccounts) {
            // With multiple addresses the transfer flow is blocked. The dialog is tracked as its
            // own page and offers to dial the support phone from remote config. Dismissing it
            // re-tracks the account page because the user stays here.
            trackAnalyticsPage(AnalyticsPageNames.transferServiceIneligibleMultipleAddresses)

            DialogUtils.createDialog(
                context = context,
                title = getString(R.string.tos_multiple_accounts_error_dialog_title),
                message = getString(R.string.tos_multiple_accounts_error_dialog_body, remoteConfig.supportPhone),
                onPositive = {
                    AppUtils.dialNumber(context, remoteConfig.supportPhone)
                },
                onNegative = {
                    trackAnalyticsPage(AnalyticsPageNames.account)
                },
                positiveButtonText = R.string.average_billing_call,
                negativeButtonText = R.string.average_billing_not_now,
            ).show()
        } else {
            // A single address goes into the transfer-of-service navigation graph.
            val action = AccountDetailsFragmentDirections.actionAccountFragmentToNavGraphTos()
            navigate(action)
        }
    }

    private fun onLoginPreferencesClick() {
        val action = AccountDetailsFragmentDirections.actionAccountFragmentToLoginPreferencesFragment()
        navigate(action)
    }

    private fun onPaymentProgramsClick() {
        val action = AccountDetailsFragmentDirections.actionAccountFragmentToNavGraphCareProgram()
        navigate(action)
    }

    /**
     * The graph has no action to this screen, so it is reached by its destination id.
     */
    private fun onContactPreferencesClick() {
        findNavController().navigate(R.id.contactPreferencesFragment)
    }

    private fun setupAccountSection() {
        binding?.let { layout ->
            layout.accountNumberLayout.apply {
                accountItemTitle.text = getString(R.string.account_number_abbrv)
                accountItemButton.text = getString(R.string.switch_account)
                // The switch-account button is shown only when the presenter reports more than one
                // account.
                if (presenter.hasMultipleAccounts()) {
                    accountItemButton.isVisible = true
                } else {
                    accountItemButton.isVisible = false
                }
            }
        }
        binding?.let { layout ->
            layout.accountPasswordLayout.apply {
                // The password row only ever shows a placeholder; changing it happens through the
                // accountPasswordLayout button.
                accountItemValue.text = getString(R.string.password_dot_placeholder)
            }
        }
    }

    /**
     * Called from setAccountDetails with the response's paperless flag; it ends the loading state
     * and picks the enrolled or enroll label.
     */
    private fun paperlessFlag(enrolled: Boolean) {
        binding?.let { layout ->
            layout.enrollLayout.paperlessEnrollButton?.let { button ->
                button.setLoadingState(false)
                val paperlessText = if (enrolled) getString(R.string.enrolled_in_paperless) else getString(
                    R.string.enroll_in_paperless)
                button.setEnrollText(paperlessText)
            }
        }
    }

    private fun makeFooterDark() {
        (childFragmentManager.findFragmentById(R.id.termsAndConditions) as? LinksAndCopyrightFragment)?.setDarkMode(
            true
        )
    }

    override fun showProgressBar(show: Boolean) {
        // GONE rather than INVISIBLE, so the progress bar takes no space while hidden.
        binding?.progressBarAccount?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }
    /**
     * No page descriptor is returned; this screen's page views are recorded through the
     * trackAnalyticsPage calls in onResume and onTosClick.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null
}
