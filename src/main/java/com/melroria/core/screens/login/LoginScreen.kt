/*
 * Contract the login presenter uses to drive the view. It covers keyboard layout, the fingerprint
 * icon, logging-in state, navigation to the next screens and outage screens, saved credentials and
 * checkbox state, error display, and the biometric prompts. Every result is pushed through these
 * calls and none returns a value.
 */
package com.melroria.core.screens.login

import androidx.biometric.BiometricPrompt

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.login.AppOutages
import com.melroria.core.utils.KeyboardStatus

interface LoginScreen : BaseScreen {
    fun adjustLayoutOnKeyboardToggle(keyboardStatus: KeyboardStatus)
    fun removeFingerprintInPasswordField()
    fun displayFingerprintInPasswordField()
    fun showAsLoggingIn()
    fun showAsNotLoggingIn()
    fun goToChooseAccount()
    fun goToMain()
    fun goToForgotPassword()
    fun getAccountDetails()
    fun setSavedUserName(username: String)
    fun setCheckboxesChecked(rememberUsername: Boolean, enableBiometrics: Boolean)
    fun clearBiometrics()
    fun displayStoredData(username: String, password: String)
    fun loginAnalyticsEvent()
    fun displayPrePayError()
    fun displayNetworkConnectionError()
    /**
     * passwordError defaults to null, so a caller can flag only the username field. Defaults
     * declared on an interface apply when calling through LoginScreen.
     */
    fun setCredentialsError(usernameError: String, passwordError: String? = null)
    fun displayMultipleAccountsErrorDialog()
    fun persistCheckedDigit(checkedDigit: String)
    fun goToNonTexasUser()
    fun clearErrors()
    fun setHasPasswordVisibilityIcon()
    fun goToOutage(appOutages: AppOutages)
    fun goToOutageErrorScreen()
    fun enableLoginButton(enable: Boolean)
    /**
     * Both prompts take a caller-supplied AuthenticationCallback and CryptoObject. The result of
     * the fingerprint check comes back through that callback, tied to that crypto object.
     */
    fun displayFingerprintPromptForLogin(callback: BiometricPrompt.AuthenticationCallback, crypto: BiometricPrompt.CryptoObject)
    fun displayFingerprintPromptForEnablement(callback: BiometricPrompt.AuthenticationCallback, crypto: BiometricPrompt.CryptoObject)
}
