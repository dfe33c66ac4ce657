/*
 * Shows the account-selection screen in one of two modes: a list of the user's accounts to pick
 * from and save, or, when opened through a valid deep link, a progress spinner while the account
 * named in the redirect URI is fetched directly. The fragment serves as the view for
 * ChooseAccountPresenter. It passes an account number to getAccountDetails, and the presenter
 * answers through goToMain, persistCheckedDigit or displayError. goToMain then routes to the
 * deep-link destination, the dashboard or the account screen, depending on the navigation
 * arguments.
 */
package com.lorlatec.cirro.screens.chooseAccount

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import clog.Clog
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.login.User
import com.melroria.core.navigation.NavigationEvent
import com.melroria.core.screens.login.ChooseAccountPresenter
import com.melroria.core.screens.login.ChooseAccountScreen
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.utils.InactivityLogoutManagerImpl
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseDialogFragment
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentChooseAccountBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ChooseAccountFragment: BaseMvpFragment<ChooseAccountScreen, ChooseAccountPresenter>(R.layout.fragment_choose_account), ChooseAccountScreen {

    /**
     * Stays null on the deep-link path, where setupRecyclerView never runs, so every use goes
     * through safe calls.
     */
    private var adapter: AccountAdapter? = null
    private val args: ChooseAccountFragmentArgs by navArgs()

    private val binding by viewBindingWithBinder(FragmentChooseAccountBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration): ChooseAccountPresenter {
        return ChooseAccountPresenter(this, configuration)
    }

    override fun getAnalyticsPage(): PageDescriptor {
        return AnalyticsPageNames.selectAccount
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        Clog.d("onViewCreated")

        // The deep-link branch skips initListeners, so the back icon and save button get no click
        // handlers in that mode.
        if (isValidDeepLink()) {
            args.redirectUri?.let {
                setIsFromDeepLink(it)
            }
            handleDeepLink()
        } else {
            initListeners()
            setupRecyclerView()
        }
    }

    override fun onStart() {
        super.onStart()
        dismissActivityDialogs()
    }

    /** After the account is selected and save button is clicked, the account was added successfully,
     *  navigating back to dashboard fragment or Account fragment
     */
    override fun goToMain() {
        // Started on every successful selection, before whichever branch below navigates.
        InactivityLogoutManagerImpl.getInstance().startTimer()

        // If the Account Selection was due to a Deep Link, navigate back to that particular page
        if (isValidDeepLink()) {
            Clog.i("[nav-graph] ${this.javaClass.simpleName} authentication success. This was required for a deep-link, returning to destination URI: ${args.redirectUri}")
            // Create the NavDeepLinkRequest with the saved deeplink URI
            val deepLinkRequest = NavDeepLinkRequest.Builder
                    .fromUri(args.redirectUri!!.toUri())
                    .setAction(Intent.ACTION_VIEW)
                    .build()
            // The URI is parsed again here to read segment index 2, while handleDeepLink reads
            // index 1. For a path /a/b/c the segments are [a, b, c], so "c" is passed on. With
            // fewer than three segments, null is passed.
            val segments: List<String?> = Uri.parse(args.redirectUri)?.pathSegments.orEmpty()
            setDeepLinkCO(segments.getOrNull(2))
            // Navigate to the deep link
            findNavControllerSafely(this)?.navigate(deepLinkRequest)

        } else if (args.navigatingFromLogin) {
            navigate(ChooseAccountFragmentDirections.actionChooseAccountFragmentToDashboardFragment())
        } else if (args.navigatingFromAccount) {
            navigate(ChooseAccountFragmentDirections.actionChooseAccountFragmentToAccountFragment())
        }
    }

    override fun persistCheckedDigit(checkedDigit: String?) {
        // Skips the write when the fragment is no longer attached.
        if (context != null) {
            val user = presenter.userSettings.user
            // Rebuilds the stored user with checkedDigit replaced. Every other field is copied,
            // falling back to an empty string, false or an empty list when the old user or field
            // is missing; invalidLoginCount stays nullable.
            presenter.userSettings.user =
                User(
                    user?.email ?: "",
                    user?.contractAccountNumber ?: "",
                    user?.cssUser ?:"",
                    user?.bpNumber ?: "",
                    user?.usingTempPassword?: false,
                    user?.invalidLoginCount,
                    checkedDigit,
                    user?.accounts ?: listOf()
                )
        }
    }

    override fun displayError() {
        displayDialogError("Sorry! Something went wrong. Please try again.")
        // After the error dialog, the user is sent back to login.
        SystemUtils.navigateSafe(findNavController(), R.id.action_chooseAccountFragment_to_loginFragment)
    }

    private fun handleDeepLink() {
        val segments: List<String?> = Uri.parse(args.redirectUri)?.pathSegments.orEmpty()
        val co = segments.getOrNull(1)
        // The list is hidden and the spinner shown until the presenter calls back.
        binding?.chooseAccountContainer?.visibility = View.GONE
        binding?.chooseAccountProgressBar?.visibility = View.VISIBLE
        // For a path /accounts/ the segments are [accounts], so index 1 is null and the inherited
        // accountNumber is used instead.
        if(co.isNullOrBlank()){
            presenter.getAccountDetails(accountNumber)
        } else {
            presenter.getAccountDetails(co)
        }
    }

    /**
     * Check if a deep link was used to navigate to this page
     *
     * @return Boolean if deep link is set and valid
     */
    private fun isValidDeepLink(): Boolean = isFromDeepLink() && args.redirectUri != null

    private fun setupRecyclerView() {
        // The callback enables the save button once the user selects an account in the adapter.
        adapter = AccountAdapter(presenter.accounts(), { binding?.saveButton?.enableButton(true) })
        binding?.recyclerView?.let {
            it.setHasFixedSize(true)
            it.adapter = adapter
        }
    }

    private fun initListeners() {
        binding?.header?.leftIcon?.setOnClickListener {
            // When coming from login, the stored session is cleared before returning there. When
            // coming from the account screen, the back stack is simply popped.
            if (args.navigatingFromLogin) {
                //Clear token before going to login screen
                SharedPreferencesManager.logout()
                navigate(NavigationEvent(R.id.loginFragment))
            } else if (args.navigatingFromAccount) {
                findNavController().navigateUp()
            }
        }

        binding?.saveButton?.setOnClickListener {
            Clog.d("Save selected account number: ${adapter?.selectedAccountNumber}")
            binding?.saveButton?.toggleProgressBar(true)
            // The request uses whichever account number the adapter currently holds as selected.
            adapter?.let {
                presenter.getAccountDetails(it.selectedAccountNumber)
            }
        }
    }

    /**
     * Dismiss any dialogs that could be covering the screen
     */
    private fun dismissActivityDialogs() {
        // Only fragments directly in the activity's manager are checked, so dialogs nested as
        // child fragments are not dismissed.
        activity?.supportFragmentManager?.fragments?.filterIsInstance<BaseDialogFragment>()?.forEach { it.dismiss() }
    }
}
