/*
 * Login failure for an inactive account that forwards a nullable message.
 */
package com.melroria.core.services.login

class InactiveAccount(message: String?) : LoginException(message)
