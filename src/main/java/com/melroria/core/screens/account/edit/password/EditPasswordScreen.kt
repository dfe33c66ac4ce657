/*
 * Declares the view operations for changing a password: form and dialog errors, save-button state,
 * keyboard layout, exit and confirmation dialogs, a temporary-password mode and a biometric
 * prompt.
 */
package com.melroria.core.screens.account.edit.password

import androidx.biometric.BiometricPrompt

import com.melroria.core.base.BaseScreen
import com.melroria.core.utils.KeyboardStatus

interface EditPasswordScreen : BaseScreen {

    fun setFormError(error: String)

    fun adjustLayoutOnKeyboardToggle(status: KeyboardStatus)

    fun enableSaveChangesInput(enable: Boolean)

    fun showSuccessDialog()

    /**
     * errorResource and apiError have defaults, so callers may pass only the error text.
     */
    fun validateCurrentPasswordForm(error: String?, errorResource: Int? = null, apiError: Boolean = false)

    fun showErrorDialog(error: String?)

    fun exitScreen()

    fun showExitConfirmationDialog()

    fun setTemporaryPasswordUi()

    /**
     * The callback receives the androidx.biometric authentication result for the given
     * CryptoObject.
     */
    fun displayFingerprintPrompt(callback: BiometricPrompt.AuthenticationCallback, crypto: BiometricPrompt.CryptoObject)
}
