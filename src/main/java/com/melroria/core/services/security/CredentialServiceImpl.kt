/*
 * Keeps the user's password encrypted with an AES/CBC key held in the Android Keystore that needs
 * user authentication, so it can only be used through a BiometricPrompt. At enrolment,
 * setupBiometrics creates the key, starts an encrypting cipher and saves its IV. The cipher is
 * then wrapped in a CryptoObject for the prompt, and saveCredentials uses the unlocked cipher from
 * the result. At login, setupBiometricsSecond starts a decrypting cipher with the saved IV, and
 * getCredentials decrypts once the prompt succeeds. The ciphertext, IV, login id and flags all
 * live in UserSettings. Failures are logged through Clog and come back as null or a silent return.
 */
package com.melroria.core.services.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

import clog.Clog

import com.melroria.core.models.login.User
import com.melroria.core.settings.UserSettings

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

private const val KEY_NAME = "Credential_Key"
private const val KEY_PROVIDER = "AndroidKeyStore"

class CredentialServiceImpl(private val context: Context, val userSettings: UserSettings) :
    CredentialService {

    override fun setupBiometrics(): BiometricPrompt.CryptoObject? {
        // A null from generateAppKey means key creation threw, so there is nothing to encrypt
        // with.
        generateAppKey() ?: return null

        val cipher = getCipher() ?: return null
        val secretKey = getSecretKey() ?: return null
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        // Encrypt mode picks a fresh random IV. It must be stored because setupBiometricsSecond
        // cannot decrypt without the same IV.
        userSettings.iv = Base64.encodeToString(cipher.iv, 0)
        return BiometricPrompt.CryptoObject(cipher)
    }

    override fun setupBiometricsSecond(): BiometricPrompt.CryptoObject? {
        val cipher = getCipher() ?: return null
        val secretKey = getSecretKey() ?: return null
        // With no stored IV, for example after clearPassword, there is nothing to decrypt and this
        // returns null.
        val iv = userSettings.iv ?: return null
        val ivBytes = Base64.decode(iv, 0)
        val ivParams = IvParameterSpec(ivBytes)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParams)
        return BiometricPrompt.CryptoObject(cipher)
    }

    override fun saveCredentials(
        result: BiometricPrompt.AuthenticationResult,
        username: String,
        password: String
    ) {
        try {
            val bytes = password.toByteArray(Charsets.US_ASCII)
            // The cipher only works after the prompt has authenticated the user, because the key
            // was built with setUserAuthenticationRequired(true).
            val encryptedPassword = result.cryptoObject?.cipher?.doFinal(bytes)
            val encodedPassword = Base64.encodeToString(encryptedPassword, 0)
            userSettings.password = encodedPassword

            // An empty username leaves the stored login id and the remember flag as they were.
            if (username.isNotEmpty()) {
                userSettings.loginId = username
                userSettings.rememberUsername = true
            }
            userSettings.biometricOptOut = false
        } catch (e: Exception) {
            Clog.e(e)
        }
    }

    override fun getCredentials(result: BiometricPrompt.AuthenticationResult): Credentials? {
        Clog.d("getCredentials: $result")
        val username = userSettings.loginId
        // With no stored login id this returns null without touching the cipher, even when a
        // password is stored.
        if (username.isNullOrEmpty()) {
            return null
        }
        try {
            val encodedPass = Base64.decode(userSettings.password, 0)
            val pass = result.cryptoObject?.cipher?.doFinal(encodedPass)
            if (pass != null) return Credentials(
                username,
                String(pass, Charsets.US_ASCII)
            )
        } catch (e: Exception) {
            Clog.e(e)
        }
        return null
    }

    /**
     * Only strong biometrics count, matching what a CryptoObject-backed prompt needs.
     */
    override fun phoneSupportsBiometrics(): Boolean {
        return BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    override fun updateUsername(newUsername: String) {
        // Rebuilds the user with only the name changed. If no user is stored, the other fields
        // fall back to empty strings, false, null counts and an empty list.
        val currentUser = userSettings.user
        val contractAccount = currentUser?.contractAccountNumber ?: ""
        val bpNumber = currentUser?.bpNumber ?: ""
        val checkDigit = currentUser?.checkDigit
        val tempPassword = currentUser?.usingTempPassword ?: false
        val invalidLoginCount = currentUser?.invalidLoginCount
        val cssUser = currentUser?.cssUser ?: ""
        val accounts = currentUser?.accounts ?: listOf()
        val newUser =
            User(
                newUsername,
                contractAccount,
                cssUser,
                bpNumber,
                tempPassword,
                invalidLoginCount,
                checkDigit,
                accounts
            )
        userSettings.user = newUser
        userSettings.loginId = newUsername
    }

    override fun hasSavedPassword(): Boolean {
        //make sure we have a saved password and a valid key
        return (!userSettings.password.isNullOrEmpty() && getSecretKey() != null)
    }

    override fun clearPassword() {
        // The IV is cleared with the ciphertext, so setupBiometricsSecond returns null until the
        // next enrolment.
        userSettings.password = null
        userSettings.iv = null
    }

    override fun saveUsername(shouldSave: Boolean, id: String?) {
        userSettings.rememberUsername = shouldSave
        userSettings.loginId = id
    }

    @Throws(Exception::class)
    private fun generateSecretKey(
        keyGenParameterSpec: KeyGenParameterSpec
    ) {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES, KEY_PROVIDER
        )
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }

    private fun getSecretKey(): SecretKey? {
        try {
            val keyStore = KeyStore.getInstance(KEY_PROVIDER)
            keyStore.load(null)
            // If no key has this alias, getKey returns null and the cast to a non-null SecretKey
            // throws; the catch below turns that into a null return.
            return keyStore.getKey(KEY_NAME, null) as SecretKey
        } catch (e: Exception) {
            Clog.e(e)
        }
        return null
    }

    private fun getCipher(): Cipher? {
        return try {
            // The transformation must match the block mode and padding set in generateAppKey, or
            // the key would reject the cipher.
            Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: Exception) {
            Clog.e(e)
            null
        }
    }

    /**
     * Returns Unit on success and null on failure, so callers can bail out with the elvis
     * operator.
     */
    private fun generateAppKey(): Unit? {
        return try {
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build()
            generateSecretKey(keyGenParameterSpec)
        } catch (e: Exception) {
            Clog.e(e)
            null
        }
    }
}
