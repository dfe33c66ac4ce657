/*
 * Login failure that exposes an optional invalid login count alongside its message.
 */
package com.melroria.core.services.login

class LoginFailureResponseException(message: String?, code: String?, val invalidLoginCount: Number? = null) :
    LoginException(message)
