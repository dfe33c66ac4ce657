/*
 * Drives the login screen. It checks the input fields, runs password login through loginService,
 * and then either offers biometric enrollment or goes on to account selection or account details.
 * A successful password login stores the User in lastUser, which processLogin later reads to
 * choose between the account chooser and an account details fetch. Biometric login reads the
 * stored credentials and feeds them back through onLoginButtonClick, so both login paths share one
 * flow. Flags in userSettings (biometricOptOut, firstRun, forceShowBiometricPrompt,
 * rememberUsername) link the checkbox handlers to whether the enrollment prompt appears on the
 * next login.
 */
package com.melroria.core.screens.login

import analytics.events.CommonAnalyticsEvents
import androidx.biometric.BiometricPrompt
import clog.Clog
import com.jakewharton.rxbinding2.InitialValueObservable
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.models.login.User
import com.melroria.core.screens.registration.RegistrationAccountValidationDestination
import com.melroria.core.services.login.LoginFailureResponseException
import com.melroria.core.services.login.MoreThan5CA
import com.melroria.core.services.login.MoreThanOneBusinessPartner
import com.melroria.core.services.login.OutageException
import com.melroria.core.utils.KeyboardStatus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class LoginPresenter(view : LoginScreen, configuration : PresenterConfiguration, val analyticsTrackingManager: AnalyticsTrackingManager)
    :BasePresenter<LoginScreen>(view, configuration) {


    /**
     * Set on each successful login response and stays null until the first one. processLogin reads
     * it to decide whether to show the account chooser.
     */
    private var lastUser:User? = null
    /**
     * Matched by exact string equality against the error message in displayError's fallback
     * branch, so that case is tracked as a lockout instead of a generic error.
     */
    private val  accountLockout = "Your account has been locked out, try again in 15 minutes."

    fun onRegisterButtonClick(){
        navigate(RegistrationAccountValidationDestination())
    }

    fun onForgotPasswordButtonClick(){
        screen?.goToForgotPassword()
    }

    fun onNonTexasUserButtonClick() {
        screen?.goToNonTexasUser()
    }

    fun setCheckboxPresets() {
        screen?.setCheckboxesChecked(isRememberMeEnabled(), isBiometricsEnabled())
    }

    /**
     * Starts password login. On success it decides whether to offer biometric enrollment before
     * continuing. On failure it hands the throwable to displayError.
     */
    fun onLoginButtonClick(email:String, password: String) {
        screen?.showAsLoggingIn()


        val userObservable = loginService.login(email, password)
        // The enrollment prompt is skipped only for a settled user: biometrics supported, a saved
        // password or an opt-out, the same login id, not first run and no force flag. Changing any
        // one of the last three, for example a new email, shows the prompt. With neither a saved
        // password nor an opt-out the result is true, so a user who never decided is asked.
        subscribeInPresenter(userObservable, onNext = { user ->
            lastUser = user
            Clog.d(  "User: $user")

            val phoneSupportsBiometrics = credentialService.phoneSupportsBiometrics()
            val hasSavedPassword = credentialService.hasSavedPassword()
            val isOptedOut = userSettings.biometricOptOut
            val isNewUsername = email != userSettings.loginId
            val isFirstRun = userSettings.firstRun
            val forceShowBiometricPrompt = userSettings.forceShowBiometricPrompt

            val shouldShowBiometricPromptAfterLoggingIn = phoneSupportsBiometrics && !(
                    (isOptedOut || hasSavedPassword) &&
                    !isNewUsername &&
                    !isFirstRun &&
                    !forceShowBiometricPrompt)

            Clog.d("Login shouldShowBiometricPromptAfterLoggingIn $shouldShowBiometricPromptAfterLoggingIn, phoneSupportsBiometrics: ${credentialService.phoneSupportsBiometrics()}, hasSavedPassword: $hasSavedPassword, isOptedOut: $isOptedOut, forceShowBiometricPrompt: $forceShowBiometricPrompt, isNewUsername: $isNewUsername, isFirstRun: $isFirstRun,")

            userSettings.forceShowBiometricPrompt = false

            if (shouldShowBiometricPromptAfterLoggingIn) {
                // The callback keeps email and password so onInitialAuthenticationSuccess can save
                // them with the authentication result. An error or cancel still reaches
                // processLogin.
                val callback = getInitialBiometricCallback(this, email, password)
                userSettings.forceShowBiometricPrompt = false

                val cryptoObject = credentialService.setupBiometrics()

                // With no crypto object, no prompt is shown and login continues as though
                // enrollment had not been offered.
                if (cryptoObject == null) {
                    processLogin()
                } else {
                    screen?.displayFingerprintPromptForEnablement(callback, cryptoObject)
                }
            } else {
                processLogin()
            }

            credentialService.saveUsername(userSettings.rememberUsername, user.email)

        },onError = {
            Clog.e( it);
            displayError(it)
        })

    }

    /**
     * First takes the screen out of its logging-in state, then maps the throwable. Outage and
     * network errors get their own screens, both multiple-account exceptions share one dialog, and
     * everything else shows getCirroErrorMessage as a credentials error.
     */
    private fun displayError(throwable: Throwable){
        screen?.showAsNotLoggingIn()
        when(throwable){
            is OutageException-> screen?.goToOutageErrorScreen()
            is UnknownHostException -> screen?.displayNetworkConnectionError()
            is MoreThanOneBusinessPartner -> screen?.displayMultipleAccountsErrorDialog()
            is MoreThan5CA ->screen?.displayMultipleAccountsErrorDialog()
            is LoginFailureResponseException -> {
                // A fifth invalid login is tracked as a lockout. A null count compares as false,
                // so only the message is shown.
                if (throwable.invalidLoginCount?.toInt() == 5) {
                    analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.accountLockout)
                }
                screen?.setCredentialsError(throwable.getCirroErrorMessage())
            }
            else -> {
                val message = throwable.getCirroErrorMessage()

                // Here a lockout is recognised only by the exact accountLockout text. Any other
                // message is tracked as an error with an empty first argument.
                when (message) {
                    accountLockout -> analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.accountLockout)
                    else -> analyticsTrackingManager.trackError("", message, true)
                }

                screen?.setCredentialsError(message)
            }
        }
    }

    /**
     * Makes the next successful password login offer biometric enrollment, even if the user opted
     * out or already has a saved password.
     */
    fun setForceShowFingerprintPrompt() {
        userSettings.forceShowBiometricPrompt = true;
    }

    /**
     * Fetches details for the chosen account. Prepay-only customers are stopped with an error;
     * everyone else has the check digit persisted before the screen moves to main. Failures go
     * through displayError.
     */
    fun getAccountDetails(accountNumber: String) {
        val accountObservable = accountService.getAccountDetails(accountNumber)

        subscribeInPresenter(
            accountObservable,
            onNext = { accountDetails ->
                if (!isPrepayCustomer(accountDetails)) {
                    screen?.persistCheckedDigit(accountDetails.accountCheckDigit)
                    screen?.goToMain()
                } else {
                    screen?.displayPrePayError()
                }
            },
            onError = {
                Clog.e(it)
                displayError(it)
            }
        )
    }

    /**
     * True only when there is at least one contract and every contract is prepay. For example,
     * [prepay, prepay] gives true and [prepay, non-prepay] gives false. An empty list gives false,
     * so such accounts are let through.
     */
    private fun isPrepayCustomer(accountDetails: AccountDetails): Boolean {
        val contracts = accountDetails.contracts
        if (contracts.isEmpty()) {
            return false
        }

        for (contract in contracts) {
            if (!contract.isPrepay) {
                return false
            }
        }

        return true
    }

    /**
     * combineLatest emits only after both sources have emitted. InitialValueObservable emits its
     * current text on subscribe, so the button state is set at once and then again on every edit,
     * and each edit clears shown errors.
     */
    fun onInputFieldsPopulated(
        usernameTextChangeObservable: InitialValueObservable<CharSequence>?, passwordTextChangeObservable: InitialValueObservable<CharSequence>?) {
        Clog.d(  "text change 22");

        screen?.let {
            val observable = Observable.combineLatest(usernameTextChangeObservable, passwordTextChangeObservable, BiFunction{username: CharSequence, password: CharSequence ->
                Clog.d(  "text change 33")
                screen?.clearErrors()
                // Blank means empty or whitespace only, so a password of three spaces keeps the
                // button disabled.
                it.enableLoginButton(!username.toString().isBlank() && !password.toString().isBlank())
            })

            subscribeInPresenter(observable, { }, {Clog.e(it)})
        }
    }

    /**
     * Focusing either field clears errors; losing focus does nothing. The combined values are
     * discarded and stream errors are only logged as warnings.
     */
    fun onInputFieldFocusChange(usernameFocusChangeObservable: InitialValueObservable<Boolean>?, passwordFocusChangeObservable: InitialValueObservable<Boolean>?) {
        screen?.let {
            val observable = Observable.combineLatest(usernameFocusChangeObservable, passwordFocusChangeObservable, BiFunction { usernameFocused: Boolean, passwordFocused: Boolean ->
                if(usernameFocused || passwordFocused) {
                    screen?.clearErrors()
                }
            })

            subscribeInPresenter(observable, {}, {Clog.w(it)})

        }
    }

    /**
     * Passes each keyboard status to the screen for layout changes for as long as the subscription
     * lasts.
     */
    fun onKeyboardToggle(keyboardToggleObservable: Observable<KeyboardStatus>){
        subscribeInPresenter(keyboardToggleObservable, onNext = {screen?.adjustLayoutOnKeyboardToggle(it)}, onError = {Clog.e(it)})

    }


    /**
     * Used for errors from the login prompt. The negative button clears biometric state on the
     * screen, and every error code is logged.
     */
    fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            Clog.e( "Biometric Error [ERROR_NEGATIVE_BUTTON]")
            screen?.clearBiometrics()
        }

        Clog.e( "Biometric Error: $errorCode, $errString")
    }

    /**
     * Handles errors from the enrollment prompt, which appears after a password login has already
     * succeeded. The negative button records an opt-out, so the check in onLoginButtonClick can
     * skip the prompt later. Any error, including a cancel, still continues the login. The call to
     * onAuthenticationError then also clears screen biometrics for the negative button.
     */
    fun onInitialAuthenticationError(errorCode: Int, errorString: CharSequence) {
        Clog.d( "onInitialAuthenticationError")
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            userSettings.biometricOptOut = true
        }
        processLogin()

        onAuthenticationError(errorCode, errorString)
    }

    /**
     * Called for a rejected biometric attempt, after which BiometricPrompt stays open for another
     * try. It only clears errors.
     */
    fun onAuthenticationFailed() {
        screen?.clearErrors()
        Clog.d( "Biometric authentication failed")
    }

    /**
     * Enrollment accepted. Stores the just-verified credentials with the authentication result,
     * turns username remembering on regardless of the checkbox, then continues the login.
     */
    fun onInitialAuthenticationSuccess(result:BiometricPrompt.AuthenticationResult, username: String, password:String) {
        Clog.e( "Saving Password")
        credentialService.saveCredentials(result, username, password)
        credentialService.saveUsername(true, username)
        processLogin()


    }

    /**
     * getCredentials reads the stored credentials using the result. On null, the saved password is
     * cleared and the user is asked to type it. Otherwise firstRun=false lets the
     * onLoginButtonClick call skip the enrollment prompt when the login id matches and no force
     * flag is set.
     */
    fun onBiometricsLoginSuccess(result: BiometricPrompt.AuthenticationResult) {

        val cred = credentialService.getCredentials(result)

        if (cred == null) {
            Clog.e( "Trying to log in with biometric, clearing saved passwords")
            credentialService.clearPassword()
            screen?.removeFingerprintInPasswordField()
            screen?.setCredentialsError("Biometric login failed, please use your account password instead.")
        } else {
            userSettings.firstRun = false
            // Shows the username with a fixed mask, not the real password length.
            screen?.displayStoredData(cred.username, "*******")
            onLoginButtonClick(cred.username, cred.password)
        }

    }

    /**
     * Callback for the enrollment prompt. It captures the username and password because saving
     * them needs both the authentication result and the plain values.
     */
    private fun getInitialBiometricCallback(presenter: LoginPresenter, username: String, password: String): BiometricPrompt.AuthenticationCallback {
        Clog.d("getInitialBiometricCallback")

        return object :BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Clog.d("onAuthenticationError [getInitialBiometricCallback] $errorCode, $errString")
                presenter.onInitialAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                presenter.onInitialAuthenticationSuccess(result, username, password)

            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                presenter.onAuthenticationFailed()
            }
        }
    }

    /**
     * Callback for the login prompt. Success goes to onBiometricsLoginSuccess. Errors go to
     * onAuthenticationError, which does not continue any login.
     */
    private fun getLoginBiometricCallback(presenter: LoginPresenter) : BiometricPrompt.AuthenticationCallback{
        Clog.d(  "getLoginBiometricCallback")
            return object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Clog.d(  "onAuthenticationError callback $errorCode, $errString")
                    presenter.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    presenter.onBiometricsLoginSuccess(result)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    presenter.onAuthenticationFailed()
                }
            }
    }

    /**
     * Shows the login prompt automatically only when biometrics are supported, not opted out and a
     * password is saved. The timer delays it by animationDuration milliseconds on ioScheduler. If
     * showing it throws, the saved password is cleared, so later calls skip the automatic prompt.
     */
    fun displayBiometricsIfEnabled(animationDuration: Long) {
        Clog.d(  "displayBiometricsIfEnabled phoneSupportsBiometrics: ${credentialService.phoneSupportsBiometrics()}, biometricOptOut: ${userSettings.biometricOptOut}, hasSavedPassword: ${credentialService.hasSavedPassword()}");
        if (credentialService.phoneSupportsBiometrics() && !userSettings.biometricOptOut &&
                credentialService.hasSavedPassword()) {

            val observable = Observable.timer(animationDuration, TimeUnit.MILLISECONDS, ioScheduler)
            subscribeInPresenter(observable, {
                try {
                    displayFingerprintPrompt()
                    screen?.displayFingerprintInPasswordField()
                }catch(e: Exception){
                    Clog.e( e);
                    Clog.d(  "Trying to start fingerprint reader a second time, clearing saved password");
                    credentialService.clearPassword()
                }

            })
        }
    }

    /**
     * Uses setupBiometricsSecond rather than setupBiometrics. A null crypto object shows nothing
     * and reports nothing.
     */
    private fun displayFingerprintPrompt() {
        Clog.d( "displayFingerprintPrompt");
        val cryptoObject = credentialService.setupBiometricsSecond()
        if (cryptoObject != null) {
            val callback = getLoginBiometricCallback(this)
            screen?.displayFingerprintPromptForLogin(callback, cryptoObject)
        }
    }

    /**
     * Unlike displayBiometricsIfEnabled, this checks neither the opt-out nor a saved password
     * before calling setupBiometricsSecond.
     */
    fun fingerPrintDrawableClicked() {
        displayFingerprintPrompt()
    }


    /**
     * A null loginId is shown as an empty field.
     */
    fun displayUsernameIfEnabled() {
        if(userSettings.rememberUsername) {
            screen?.setSavedUserName(userSettings.loginId ?: "")
        }
    }

    fun showBiometric() : Boolean {
        return credentialService.phoneSupportsBiometrics()
    }

    private fun isRememberMeEnabled () : Boolean {
        return userSettings.rememberUsername
    }

    private fun isBiometricsEnabled () : Boolean {
        return !userSettings.biometricOptOut
    }

    /**
     * Unchecking remember-me also turns biometrics off, which clears the saved password, and
     * forces the enrollment offer on the next login. The username is then saved according to the
     * box, and both checkboxes are redrawn from settings.
     */
    fun onRememberMeChecked(checked: Boolean) {
        if (isBiometricsEnabled() && !checked) {
            onBiometricsChecked(false)
        }

        if (!checked) {
            userSettings.forceShowBiometricPrompt = true
        }

        credentialService.saveUsername(checked, userSettings.loginId)
        setCheckboxPresets()
    }

    /**
     * The checkbox is the inverse of biometricOptOut. Checking it sets up biometrics only when no
     * password is saved yet. Unchecking clears the saved password and restores the password
     * visibility icon.
     */
    fun onBiometricsChecked(checked: Boolean) {
        userSettings.biometricOptOut = !checked

        if (checked) {
            if (!credentialService.hasSavedPassword()) {
                credentialService.setupBiometrics()
            }
            credentialService.saveUsername(checked, userSettings.loginId)
        } else {
            credentialService.clearPassword()
            screen?.setHasPasswordVisibilityIcon()
        }

        setCheckboxPresets()
    }

    /**
     * Any exception is logged and swallowed, leaving the login screen as it is. A result with no
     * outage does nothing.
     */
    suspend fun checkForOutage() {
        try {
            val outages = loginService.checkOutage()

            if (outages.isOutage) {
                screen?.goToOutage(outages)
            }
        } catch (e: Exception) {
            Clog.e( e)
        }
    }

    /**
     * Common end of every successful login path. Fires the screen's analytics event, then shows
     * the account chooser for a user with multiple accounts, or asks the screen for account
     * details.
     */
    private fun processLogin() {
        screen?.loginAnalyticsEvent()

        if (shouldShowChooseAccountScreen()) {
            screen?.goToChooseAccount()
        } else {
            screen?.getAccountDetails()
        }
    }

    /**
     * Stays false until a login response has been stored in lastUser.
     */
    private fun shouldShowChooseAccountScreen(): Boolean {
        return lastUser?.haveMultipleAccounts() ?: false
    }

}
