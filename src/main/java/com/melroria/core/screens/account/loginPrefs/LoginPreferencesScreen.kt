package com.melroria.core.screens.account.loginPrefs

import androidx.biometric.BiometricPrompt
import com.melroria.core.base.BaseScreen

/**
 * Callbacks the login preferences presenter drives; calls are made through a nullable screen
 * reference.
 */
interface LoginPreferencesScreen : BaseScreen {

    /**
     * Sets the Save Username Switch's checked state.
     */
    fun setSaveUsernameSwitch(checked: Boolean)

    /**
     * Sets the Biometrics Switch's checked state.
     *
     * @param rememberMe the state of the Save Username switch
     * @param checked
     */
    fun setBiometricsEnabledSwitch(rememberMe: Boolean, checked: Boolean)

    /**
     * Prompts the user to enter their login password.
     */
    fun displayPasswordPrompt()

    /**
     * Displays an alert dialog prompting the user to scan their biometrics.
     *
     * @param callback - the callback to use when the authentication completes.
     * @param crypto - the crypto object to encrypt or decrypt
     */
    fun displayFingerprintPromptForEnablement(callback: BiometricPrompt.AuthenticationCallback, crypto: BiometricPrompt.CryptoObject)

    /**
     * Cause the fingerprint authentication to be cancelled
     */
    fun cancelBiometrics()

    /**
     * Shows the biometrics options.
     */
    fun showBiometricsOptions()
}
