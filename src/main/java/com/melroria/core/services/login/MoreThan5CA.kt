/*
 * LoginException subtype with no message, told apart from others only by its type.
 */
package com.melroria.core.services.login

class MoreThan5CA : LoginException()
