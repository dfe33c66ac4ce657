/*
 * Defines an argument-free exception that always carries a fixed server-offline message.
 */
package com.melroria.core.utils

class AppOutageException : Exception("Server is offline or taking too long to respond")
