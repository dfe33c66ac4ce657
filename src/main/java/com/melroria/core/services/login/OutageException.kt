package com.melroria.core.services.login

/**
 * Represents a server outage
 */
class OutageException : LoginException()
