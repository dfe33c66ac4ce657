/*
 * Two keyboard states, OPEN and CLOSED, with no other values.
 */
package com.melroria.core.utils

enum class KeyboardStatus {
    OPEN,
    CLOSED
}
