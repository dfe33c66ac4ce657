package com.melroria.core.services.security

/**
 * The login id and the password decrypted after a biometric prompt, replayed as a password login.
 */
data class Credentials(val username: String, val password: String)
