package com.melroria.core.screens.account.loginPrefs

import androidx.biometric.BiometricPrompt
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class LoginPreferencesPresenter(view: LoginPreferencesScreen, configuration: PresenterConfiguration) : BasePresenter<LoginPreferencesScreen>(view, configuration) {

    // initialize the Screen with the user's settings
    fun initScreen() {
        screen?.setSaveUsernameSwitch(userSettings.rememberUsername)
        // The biometrics switch is given the remember-username state as well, since biometrics is
        // tied to a saved username.
        screen?.setBiometricsEnabledSwitch(userSettings.rememberUsername, !userSettings.biometricOptOut)
        if (credentialService.phoneSupportsBiometrics()) {
            screen?.showBiometricsOptions()
        }
    }

    // user clicked the Biometrics Switch to change the enabled state.
    fun biometricSwitchClicked(checked: Boolean) {
        Clog.d("biometricSwitchClicked: $checked")

        // update User Settings for storage in the event that we need to turn it on again after doing something else
        userSettings.biometricOptOut = !checked
        // Any manual toggle clears the forced biometric prompt so it is not shown again on its
        // own.
        userSettings.forceShowBiometricPrompt = false

        // Turning biometrics on needs a saved password first; if one is already saved, nothing
        // more is done here.
        if (checked && credentialService.phoneSupportsBiometrics() && !credentialService.hasSavedPassword()) {
            // we're trying to switch it on but haven't entered a password.  Prompt them to do so
            screen?.displayPasswordPrompt()
        } else if (!checked) {
            // we're trying to switch it off
            credentialService.clearPassword()
        }
    }

    fun rememberUsernameSwitchClicked(checked: Boolean) {
        val user = userSettings.user
        credentialService.saveUsername(checked, user?.email)

        if (!checked) {
            // Turning off remember-username also turns off biometrics and clears the saved
            // password.
            biometricSwitchClicked(false)
            screen?.setBiometricsEnabledSwitch(userSettings.rememberUsername, false)
        }
    }

    fun passwordEntered(password: String, errorCallback: (String) -> Unit, successCallback: () -> Unit) {
        // A username is saved before validation, so it stays saved even if the password check
        // fails.
        rememberUsernameSwitchClicked(true)
        // A missing login id is sent to validation as an empty string.
        val email = userSettings.loginId ?: ""
        // validate the password to store
        val observable = accountService.validatePassword(email, password)

        subscribeInPresenter(observable,
                { response ->
                    val callback = getInitialBiometricCallback(this, email, password, errorCallback)

                    // The fingerprint prompt is shown only when setupBiometrics returns a crypto
                    // object, yet successCallback still runs when it does not.
                    credentialService.setupBiometrics()?.apply {
                        screen?.displayFingerprintPromptForEnablement(callback, this)
                    }
                    successCallback()
                },
                { error -> errorCallback(getCirroErrorMessage(error)) }
        )
    }

    /**
     * The presenter is passed in explicitly so the anonymous callback reaches its internal
     * handlers.
     */
    private fun getInitialBiometricCallback(presenter: LoginPreferencesPresenter, username: String, password: String, errorCallback: (String) -> Unit): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                presenter.onAuthenticationError(errorCode, errString, errorCallback)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                presenter.onAuthenticationSuccess(result, username, password)
            }

            /**
             * A single unrecognised attempt; the prompt stays open, but the switch is shown as
             * off.
             */
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                presenter.onAuthenticationFailed()
            }
        }
    }

    internal fun onAuthenticationFailed() {
        Clog.d("Biometrics onAuthenticationFailed")
        screen?.setBiometricsEnabledSwitch(userSettings.rememberUsername, false)
    }

    internal fun onAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult, username: String, password: String) {
        Clog.d("Biometrics onAuthenticationSuccess")
        // Credentials are stored only after a successful biometric scan, using that result.
        credentialService.saveCredentials(result, username, password)
        screen?.setSaveUsernameSwitch(true)
        screen?.setBiometricsEnabledSwitch(userSettings.rememberUsername, true)
    }

    internal fun onAuthenticationError(errorCode: Int, errString: CharSequence, errorCallback: (String) -> Unit) {
        Clog.e("Biometrics onAuthenticationError: $errorCode, $errString")
        // Error codes other than the negative button and lockouts are logged only, leaving the
        // switch unchanged.
        when (errorCode) {
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                // the user pressed the negative button, so cancel and turn the switch off
                screen?.cancelBiometrics()
                screen?.setBiometricsEnabledSwitch(userSettings.rememberUsername, false)
            }
            BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                // lockout means they failed too many times.
                // permanent lockout means they failed too many times with a nonreplaceable biometric
                Clog.e("Authentication Error: %s - %s", errorCode, errString)
                errorCallback("Sorry! Something went wrong. Please try again.")
                // reset everything except username - the username was fine, the PIN/biometric was not
                screen?.setBiometricsEnabledSwitch(userSettings.rememberUsername, false)
            }
        }
    }

    /**
     * Declining the alert opts out of biometrics, the same as switching it off, but keeps any
     * saved password.
     */
    fun alertNegativeButtonClicked(callback: () -> Unit) {
        screen?.setBiometricsEnabledSwitch(userSettings.rememberUsername, false)
        userSettings.biometricOptOut = true
        userSettings.forceShowBiometricPrompt = false
        callback()
    }
}
