/*
 * Login failure subtype that forwards a nullable message to LoginException.
 */
package com.melroria.core.services.login

class PasswordMismatch(message: String?) : LoginException(message)
