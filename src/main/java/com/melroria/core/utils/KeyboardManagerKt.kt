package com.melroria.core.utils

/**
 * The message text for a keyboard status that is neither OPEN nor CLOSED.
 */
const val UNDEFINED_KEYBOARD_STATUS_EXCEPTION = "Undefined keyboard status"
