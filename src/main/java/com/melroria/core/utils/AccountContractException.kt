/*
 * Defines an exception whose message defaults to NOT_AVAILABLE when none is given.
 */
package com.melroria.core.utils

const val NOT_AVAILABLE = "Contract not available"

class AccountContractException(message: String = NOT_AVAILABLE) : Exception(message)
