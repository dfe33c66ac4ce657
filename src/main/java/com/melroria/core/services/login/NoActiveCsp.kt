/*
 * Message-less LoginException subtype that callers can catch separately from the base type.
 */
package com.melroria.core.services.login

class NoActiveCsp : LoginException()
