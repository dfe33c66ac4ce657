/*
 * Registers a JCA provider named AndroidKeyStore with a KeyStore type and an AES KeyGenerator that
 * share one map in the companion object. Because both read and write that map, a key made through
 * KeyGenerator is at once visible to KeyStore.getKey. The key outlives provider instances until
 * install clears the map.
 */
package com.melroria.core.services.security

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The "AndroidKeyStore" provider for tests: Robolectric's JVM has none, so CredentialServiceImpl
 * could make no key. This one keeps the AES keys it generates (under their KeyGenParameterSpec
 * alias) in memory, so the service's own path runs: generate, look up, encrypt, decrypt.
 */
class TestAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    companion object {
        /**
         * Shared by every Generator and Store the JCA creates from the class names registered in
         * init.
         */
        private val keys = mutableMapOf<String, SecretKey>()

        /** Installs a fresh, empty key store. */
        fun install() {
            keys.clear()
            // Removing first makes a repeat install take effect, since addProvider leaves an
            // already installed provider of the same name in place.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(TestAndroidKeyStore())
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * Only this form records an alias; the other inits keep the previous one, which is empty
         * on a new generator, and a spec of another type fails the cast.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        /**
         * Sixteen random bytes give a 128-bit key; a new key under the same alias replaces the old
         * one.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(16).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        /**
         * Load and store do nothing, as there is no stream form, only the shared map.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        /**
         * Keys enter only through the Generator; importing an entry throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException()
    }
}
