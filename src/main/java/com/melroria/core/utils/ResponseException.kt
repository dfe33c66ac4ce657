/*
 * Exception carrying a message and an optional raw result code string.
 */
package com.melroria.core.utils

class ResponseException(message: String, val code: String? = null) : Exception(message)
