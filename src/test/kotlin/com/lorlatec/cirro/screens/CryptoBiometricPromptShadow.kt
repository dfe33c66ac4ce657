package com.lorlatec.cirro.screens

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The platform's biometric prompt for tests. Robolectric's own ShadowBiometricPrompt answers a
 * successful touch without the CryptoObject the prompt was opened with, while the device hands it
 * back; the login's saved password is encrypted and decrypted with that object's cipher.
 */
@Implements(BiometricPrompt::class, minSdk = 28)
class CryptoBiometricPromptShadow {

    companion object {
        private var touch: (() -> Unit)? = null
        private var callback: BiometricPrompt.AuthenticationCallback? = null

        /** True while a prompt waits for a finger. */
        val showing: Boolean get() = touch != null

        /** The enrolled finger touches the sensor. */
        fun succeed() {
            checkNotNull(touch) { "No biometric prompt is showing" }.invoke()
            touch = null
        }

        /** An unrecognised finger touches the sensor; the prompt stays open. */
        fun reject() = checkNotNull(callback) { "No biometric prompt is showing" }.onAuthenticationFailed()
    }

    @Implementation
    protected fun authenticate(
        crypto: BiometricPrompt.CryptoObject,
        cancel: CancellationSignal,
        executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        cancel.setOnCancelListener { touch = null }
        Companion.callback = callback
        touch = {
            val result = ReflectionHelpers.callConstructor(
                BiometricPrompt.AuthenticationResult::class.java,
                ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                ClassParameter.from(Int::class.javaPrimitiveType, 0),
            )
            executor.execute { callback.onAuthenticationSucceeded(result) }
        }
    }
}
