/*
 * Open base for login failures; its message defaults to null.
 */
package com.melroria.core.services.login

open class LoginException(message: String? = null) : Exception(message)
