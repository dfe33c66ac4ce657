package com.lorlatec.cirro.screens

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import clog.Clog
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.CirroUrls
import com.melroria.core.models.login.AppOutages
import com.melroria.core.models.login.User
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.screens.login.LoginPresenter
import com.melroria.core.screens.login.LoginScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.InactivityLogoutManagerImpl
import com.melroria.core.utils.KeyboardManager
import com.melroria.core.utils.KeyboardStatus
import com.lorlatec.cirro.base.BaseDialogFragment
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentLoginBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import java.util.concurrent.Executor

/**
 * Fully opaque alpha value.
 */
const val ANIMATION_ALPHA = 1.0f

class LoginFragment :
    BaseMvpFragment<LoginScreen, LoginPresenter>(
        com.lorlatec.cirro.R.layout.fragment_login,
    ),
    LoginScreen {
    /**
     * Using the viewBinding delegate so that the binding is cleared along with the
     * fragment's view, so we don't have to manage binding.
     */
    private val binding by
        viewBindingWithBinder(FragmentLoginBinding::bind)

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var executor: Executor

    override val authRequired: Boolean = false

    /**
     * returns a new instance associated with this screen
     */
    override fun createPresenter(configuration: PresenterConfiguration): LoginPresenter =
        LoginPresenter(
            this,
            configuration,
            analyticsTrackingManager,
        )

    /**
     * Only add a usage page if the screen has a distinct navigation path that makes sense from an
     * analytics/UI perspective. Otherwise, opt out of this feature by returning null.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    /**
     * Sets up the input fields, listeners and animations once the view is created.
     * @param savedInstanceState the bundled data if the screen is being recreated
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.let {
            // isSplash arrives as a fragment argument. The shared-element transitions are only set
            // when this screen follows the splash screen, and they use a 1000 ms ChangeBounds.
            if (arguments?.getBoolean("isSplash") == true) {
                sharedElementEnterTransition = getChangeBounds()
                sharedElementReturnTransition = getChangeBounds()
            }
            presenter.onInputFieldsPopulated(
                RxTextView.textChanges(it.usernameForm.inputView),
                RxTextView.textChanges(it.passwordForm.inputView),
            )
            presenter.onInputFieldFocusChange(
                RxView.focusChanges(it.usernameForm.inputView),
                RxView.focusChanges(it.passwordForm.inputView),
            )
            // activity!! throws if the fragment is detached; onViewCreated runs while the fragment
            // is attached.
            val keyboardManager = KeyboardManager(activity!!)
            presenter.onKeyboardToggle(keyboardManager.status())
            animateViews(arguments?.getBoolean("isSplash") == true)
            presenter.setCheckboxPresets()
            // The biometrics checkbox starts hidden and is only shown when the presenter reports
            // that biometrics are available.
            if (presenter.showBiometric()) binding?.biometricsToggleCheckbox?.apply {
                visibility = View.VISIBLE
            }
            configureUIListeners()
            // disable the login button initially
            binding?.loginButton?.enableButton(false)
            enableLoginButton(false)
        }
    }

    private val args: LoginFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The outage check is skipped on the splash path; on every other entry it runs once the
        // fragment is created.
        if (!args.isSplash) {
            lifecycleScope.launchWhenCreated {
                presenter.checkForOutage()
            }
        }
    }

    /** Add all listeners from the user interactions here */
    private fun configureUIListeners() {
        /** Register Button click listener */
        binding?.registerButton?.setOnClickListener {
            presenter.onRegisterButtonClick()
        }
        binding?.loginButton?.setOnClickListener {
            onLoginButtonClick()
        }

        binding?.forgotPasswordButton?.setOnClickListener {
            presenter.onForgotPasswordButtonClick()
        }

        /** The info icon of the username field leads to the username recovery */
        binding?.usernameForm?.setOnDrawableEndClickListener {
            navigate(LoginFragmentDirections.actionLoginFragmentToForgotUsernameFragment())
        }

        binding?.rememberUserToggleCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            presenter.onRememberMeChecked(isChecked)
        }

        binding?.biometricsToggleCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            presenter.onBiometricsChecked(isChecked)
        }
    }

    override fun onStart() {
        super.onStart()
        // The button is taken out of its loading state each time the fragment starts, so returning
        // to the screen never leaves a spinner running.
        binding?.loginButton?.toggleProgressBar(false)
        // Any leftover BaseDialogFragment attached to the activity is dismissed.
        dismissActivityDialogs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Arguments are cleared with the view, so isSplash reads false when the view is recreated
        // and the splash animation does not replay.
        this.arguments?.clear()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.loginScreen)
        presenter.displayUsernameIfEnabled()
    }

    override fun setCheckboxesChecked(
        rememberUsername: Boolean,
        enableBiometrics: Boolean,
    ) {
        Clog.d("login setCheckboxesChecked rememberUsername: $rememberUsername, enableBiometrics: $enableBiometrics")
        binding?.rememberUserToggleCheckbox?.isChecked = rememberUsername
        binding?.biometricsToggleCheckbox?.isChecked = enableBiometrics
    }

    /**
     * Adjust UI layout based on whether the Keyboard is toggled on or off
     * @param keyboardStatus user-defined enum to determine state of keyboard (ON vs OFF)
     */
    override fun adjustLayoutOnKeyboardToggle(keyboardStatus: KeyboardStatus) {
        // Views are only made visible again when the keyboard closes; nothing here hides them when
        // it opens.
        if (keyboardStatus == KeyboardStatus.CLOSED) {
            binding?.let {
                it.cirroLogo.visibility = View.VISIBLE
                it.termsOfUseLayout.visibility = View.VISIBLE
                it.forgotPasswordButton.visibility = View.VISIBLE
            }
        }
        // A layout pass is requested on every keyboard change so the button repositions.
        binding?.loginButton?.requestLayout()
    }

    /**
     * When login button clicked, passes user credentials to presenter.
     */
    private fun onLoginButtonClick() {
        binding?.let {
            presenter.onLoginButtonClick(
                it.usernameForm.input,
                it.passwordForm.input,
            )
        }
    }

    /**
     * Displays the button in the loading state via
     * [toggleProgressBar()][com.lorlatec.cirro.custom.CirroButton.toggleProgressBar()]
     */
    override fun showAsLoggingIn() {
        binding?.loginButton?.toggleProgressBar(
            true, getString(
                com.lorlatec.cirro.R.string.login_loading_text
            )
        )
    }

    override fun getAccountDetails() {
        presenter.getAccountDetails(accountNumber)
    }

    /**
     * Popups the initial native biometrics dialog. Typically with a title saying that it's the
     * biometrics prompt, a subtitle requesting for the user to scan their biometrics, and then a
     * negative button that lets the user cancel out of the prompt.
     *
     * @param callback Any events that need to occur during or after
     * @param crypto Contains info regarding the encipherment of the biometrics
     * @see BiometricPrompt.AuthenticationCallback
     */
    override fun displayFingerprintPromptForEnablement(
        callback: BiometricPrompt.AuthenticationCallback,
        crypto: BiometricPrompt.CryptoObject,
    ) {
        val subTitle = com.lorlatec.cirro.R.string.biometrics_enable_subtitle
        val negativeText =
            com.lorlatec.cirro.R.string.biometrics_enable_negative_button
        displayFingerPrintPrompt(callback, crypto, subTitle, negativeText)
    }

    override fun displayFingerprintPromptForLogin(
        callback: BiometricPrompt.AuthenticationCallback,
        crypto: BiometricPrompt.CryptoObject,
    ) {
        val subTitle = com.lorlatec.cirro.R.string.biometrics_login_subtitle
        val negativeText =
            com.lorlatec.cirro.R.string.biometrics_login_negative_button
        displayFingerPrintPrompt(callback, crypto, subTitle, negativeText)
    }

    private fun displayFingerPrintPrompt(
        callback: BiometricPrompt.AuthenticationCallback,
        crypto: BiometricPrompt.CryptoObject,
        subTitle: Int,
        negativeText: Int,
    ) {
        // The callback runs on the main executor so that UI updates from the authentication result
        // happen on the main thread.
        executor = ContextCompat.getMainExecutor(requireContext())

        biometricPrompt =
            BiometricPrompt(this, executor, callback)

        // Only BIOMETRIC_STRONG is allowed, because authenticating with a CryptoObject needs a
        // strong biometric. A negative button text is required whenever device credentials are not
        // among the allowed authenticators.
        val promptInfo: BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder()
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG,
                )
                .setTitle(getString(com.lorlatec.cirro.R.string.biometrics_title))
                .setDescription(getString(subTitle))
                .setNegativeButtonText(getString(negativeText))
                .build()

        biometricPrompt.authenticate(promptInfo, crypto)
    }

    override fun displayStoredData(
        username: String,
        password: String,
    ) {
        binding?.usernameForm?.inputView?.setText(username)
        binding?.passwordForm?.inputView?.setText(password)
    }

    override fun displayFingerprintInPasswordField() {
        binding?.passwordForm?.inputView?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            com.lorlatec.cirro.R.drawable.ic_fingerprint,
            0,
        )
        binding?.passwordForm?.setOnDrawableEndClickListener {
            presenter.fingerPrintDrawableClicked()
        }
    }

    override fun removeFingerprintInPasswordField() {
        binding?.passwordForm?.inputView?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null,
        )
        // This clears the touch listener on the input view, which undoes the drawable-end click
        // handler set in displayFingerprintInPasswordField.
        binding?.passwordForm?.inputView?.setOnTouchListener(null)
    }

    /**
     * Stores the checked digit number on the saved user, keeping the rest of the
     * user's data as it is.
     */
    override fun persistCheckedDigit(checkedDigit: String) {
        // Nothing is stored while the fragment is detached from a context.
        context?.let {
            // A new User is built from the saved one with only the checked digit replaced. When no
            // user is saved, the text fields fall back to empty strings, the flag to false and
            // accounts to an empty list, while invalidLoginCount stays null.
            val user: User? = presenter.userSettings.user
            presenter.userSettings.user =
                User(
                    user?.email ?: "",
                    user?.contractAccountNumber ?: "",
                    user?.cssUser ?: "",
                    user?.bpNumber ?: "",
                    user?.usingTempPassword ?: false,
                    user?.invalidLoginCount,
                    checkedDigit,
                    user?.accounts ?: emptyList(),
                )
        }
    }

    /**
     * Displays an error message and changes button back to the login state
     * via [toggleProgressBar()][com.lorlatec.cirro.custom.CirroButton.toggleProgressBar()]
     * @param usernameError
     * @param passwordError
     */
    override fun setCredentialsError(
        usernameError: String,
        passwordError: String?,
    ) {
        binding?.let {
            it.loginButton.toggleProgressBar(false)
            it.usernameForm.setError(usernameError)
            it.passwordForm.setError(passwordError)
        }
    }

    override fun clearErrors() {
        binding?.let {
            it.usernameForm.clearErrors()
            it.passwordForm.clearErrors()
        }
    }

    override fun clearBiometrics() {
        // biometricPrompt is only assigned in displayFingerPrintPrompt; without a prompt there is
        // nothing to cancel.
        if (::biometricPrompt.isInitialized) biometricPrompt.cancelAuthentication()
    }

    /**
     * Displays dialog for non-texas user with a link to an external site.
     * The site url is fetched from remote config
     */
    override fun goToNonTexasUser() {
        val dialogText = context?.getString(com.lorlatec.cirro.R.string.non_texas_user_dialog_text)
        DialogUtils.createDialog(
            context,
            message = dialogText,
            positiveButtonText = com.lorlatec.cirro.R.string.non_texas_user_visit_site,
            negativeButtonText = com.melroria.core.R.string.dialog_ok,
            onPositive = {
                val nonTexasUserUrl =
                    remoteConfig.configUrls.getValue(CirroUrls.NON_TEXAS_USER)
                navigateToBrowser(nonTexasUserUrl)
            },
            onNegative = { },
        ).show()
    }

    /**
     * Displays dialog for prepay user with a link to the prepay site.
     * Prepay site url is fetched from remote config
     */
    override fun displayPrePayError() {
        // The progress bar is stopped before the dialog is shown. The dialog is not cancelable, so
        // the user has to pick one of its buttons.
        binding?.loginButton?.toggleProgressBar(false)
        val dialogText = context?.getString(com.lorlatec.cirro.R.string.prepay_user_error)
        DialogUtils.createDialog(
            context,
            message = dialogText,
            positiveButtonText = com.lorlatec.cirro.R.string.non_texas_user_visit_site,
            negativeButtonText = com.melroria.core.R.string.dialog_ok,
            onPositive = {
                val prepayUrl =
                    remoteConfig.configUrls.getValue(CirroUrls.PREPAY_USER)
                navigateToBrowser(prepayUrl)
            },
            onNegative = { },
            cancelable = false,
        ).show()
    }

    /**
     * Enables/disables Login button and whether it is clickable
     */
    override fun enableLoginButton(enable: Boolean) {
        binding?.loginButton?.apply {
            enableButton(enable)
            isClickable = enable
        }
    }

    override fun goToMain() {
        // The inactivity timer starts only once authentication succeeds, and the billing drawer
        // form is reset so no state from an earlier session carries into the dashboard.
        InactivityLogoutManagerImpl.getInstance().startTimer()
        BillingDrawerPresenter.Companion.resetForm()
        // A redirect is only followed when the fragment was opened from a deep link and a redirect
        // URI was passed in; otherwise login always lands on the dashboard.
        if (isFromDeepLink() && args.redirectUri != null) {
            Clog.i(
                "[nav-graph] ${this::class.java.simpleName} " +
                        "authentication success. This was required for a deep-link, " +
                        "returning to destination URI: ${args.redirectUri}"
            )
            // We come here because we were redirected to log in earlier
            val uri = Uri.parse(args.redirectUri)
            // The deep-link request goes through the nav graph with ACTION_VIEW, so the
            // destination must declare a matching deep link for navigate to resolve it.
            val request = NavDeepLinkRequest.Builder
                .fromUri(uri)
                .setAction(Intent.ACTION_VIEW)
                .build()

            // Segment 2 of the redirect path is passed to setDeepLinkCO; getOrNull gives null when
            // the URI has fewer than three segments instead of throwing.
            val paths = Uri.parse(args.redirectUri).pathSegments
            setDeepLinkCO(paths.getOrNull(2))

            findNavControllerSafely()
                ?.navigate(request)
        } else {
            Clog.i(
                "[nav-graph] ${this@LoginFragment::class.java.simpleName} authentication success, " +
                        "handling normal navigation to dashboard"
            )
            // ie user logged in without a redirect from an attempt to reach a deep link destination
            navigate(LoginFragmentDirections.actionLoginFragmentToDashboardFragment())
        }
    }

    private fun navigateToBrowser(url: String) {
        activity?.packageManager?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The browser is only launched when some activity can handle the URL, so a missing
            // browser is silently ignored.
            if (intent.resolveActivity(it) != null) {
                startActivity(intent)
            }
        }
    }

    override fun setSavedUserName(username: String) {
        binding?.usernameForm?.inputView?.setText(username)
    }

    override fun goToForgotPassword() {
        navigate(
            LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment(),
        )
    }

    override fun goToOutageErrorScreen() {
        navigate(
            LoginFragmentDirections.actionLoginFragmentToOutagesErrorFragment(),
        )
    }

    override fun goToOutage(appOutages: AppOutages) {
        navigate(
            LoginFragmentDirections.actionLoginFragmentToOutagesErrorFragment().setOutageData(
                appOutages,
            ),
        )
    }

    override fun goToChooseAccount() {
        navigate(
            LoginFragmentDirections.actionLoginFragmentToChooseAccountFragment()
                .setNavigatingFromLogin(true)
                .setRedirectUri(args.redirectUri),
        )
    }

    /** Called from presenter when loading screen ends, resets login button */
    override fun showAsNotLoggingIn() {
        binding?.loginButton?.toggleProgressBar(
            false, getString(
                com.lorlatec.cirro.R.string.login_button_text
            )
        )
    }

    override fun displayNetworkConnectionError() {
        val dialog = context?.let { Dialog(it) }
        dialog?.let {
            it.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT),
            )
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCancelable(false)
            it.setContentView(com.lorlatec.cirro.R.layout.dialog_no_network)
            // The OK button is the only way to close this dialog, because the dialog is not
            // cancelable.
            it.findViewById<TextView>(com.lorlatec.cirro.R.id.okButton).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /** Saves that user has logged in with analytic service */
    override fun loginAnalyticsEvent() {
        analyticsTrackingManager.trackLogin(presenter.userSettings)
        // The initial-login event is sent only on the first run, and the flag is then cleared so
        // it fires once.
        if (presenter.userSettings.firstRun) {
            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.initialLogin)
            presenter.userSettings.firstRun = false
        }
    }

    /**
     * Displays a dialog with the error stating that multiple accounts under a single
     * contract account number are not supported via the app. User must login online and navigate
     * to their account information via the web.
     */
    override fun displayMultipleAccountsErrorDialog() {
        if (context != null) {
            val multipleAccountsWebsiteLink =
                getString(com.lorlatec.cirro.R.string.more_than_one_bp_dialog_title)
            val dialog = DialogUtils.createDialog(
                context,
                title = multipleAccountsWebsiteLink,
                message = getString(com.lorlatec.cirro.R.string.more_than_one_bp_dialog_body),
                positiveButtonText = com.lorlatec.cirro.R.string.open,
                negativeButtonText = com.lorlatec.cirro.R.string.dialog_cancel,
                onPositive = ::openBrowser,
                onNegative = {},
            )

            // The dialog has to be shown before its message view can be found. LinkMovementMethod
            // makes the links in the message clickable, and the cast fails if the dialog has no
            // message TextView.
            dialog.show()
            (dialog.findViewById<View>(android.R.id.message) as TextView).movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    private fun openBrowser() {
        val builder = Intent(Intent.ACTION_VIEW)
        builder.data = Uri.parse("https://www.utility-portal.example/my")
        // Unlike navigateToBrowser, this does not check resolveActivity before starting the
        // intent.
        startActivity(builder)
    }

    /**
     * Animates the login form and footer views. Delays the animations
     * if they are coming from the splash screen, otherwise shows them right away.
     * @param fromSplashScreen flag to check which animation delay to use
     */
    private fun animateViews(fromSplashScreen: Boolean) {
        // Each view is faded to full alpha; from the splash screen the fade lasts 1000 ms and
        // starts after a 1000 ms delay.
        arrayOf(binding?.loginForm, binding?.footerLayout).forEach { view ->
            if (fromSplashScreen) {
                // If it passes from splash screen we delay the visibilities to give time for other views.
                view?.apply {
                    animate()?.apply {
                        alpha(1f)?.apply {
                            duration = 1000L
                            startDelay = 1000L
                        }
                    }
                }
            } else {
                view?.alpha = 1f
            }
        }
        presenter.displayUsernameIfEnabled()
        // The presenter is asked to show biometrics after 1000 ms, which lines up with the fade-in
        // delay.
        presenter.displayBiometricsIfEnabled(1000L)
    }

    override fun setHasPasswordVisibilityIcon() {
        binding?.passwordForm?.setHasPasswordVisibilityIcon()
    }

    private fun getChangeBounds() =
        ChangeBounds().also {
            it.duration = 1000
        }

    /**
     * Check the fragment manager of the activity and dismiss any lingering old dialogs
     * otherwise they might reappear after going to home
     */
    private fun dismissActivityDialogs() {
        activity?.let {
            it.supportFragmentManager.fragments
        }?.filterIsInstance<BaseDialogFragment>()?.forEach { it.dismiss() }
    }
}
