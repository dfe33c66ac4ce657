/*
 * Holds one process-wide, mutable contract account number, initially an empty string.
 */
package com.melroria.core.screens.login

object Account {
    var contractAccountNumber = ""
}
