/*
 * Declares biometric-protected storage of a login password, plus helpers for the remembered
 * username and a check for device support.
 */
package com.melroria.core.services.security

import androidx.biometric.BiometricPrompt

interface CredentialService {
    /**
     * The first setup prepares an encrypting cipher for enrolment and the second prepares a
     * decrypting one for reading the password back. Either returns null if the cipher cannot be
     * prepared.
     */
    fun setupBiometrics(): BiometricPrompt.CryptoObject?
    fun setupBiometricsSecond(): BiometricPrompt.CryptoObject?
    fun saveCredentials(
        result: BiometricPrompt.AuthenticationResult,
        username: String,
        password: String
    )

    fun getCredentials(result: BiometricPrompt.AuthenticationResult): Credentials?
    fun phoneSupportsBiometrics(): Boolean
    fun updateUsername(newUsername: String)
    fun hasSavedPassword(): Boolean
    fun clearPassword()
    fun saveUsername(shouldSave: Boolean, id: String?)
}
