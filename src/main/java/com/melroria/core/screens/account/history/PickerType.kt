/*
 * Defines two constants, START and END, with no fields or behavior.
 */
package com.melroria.core.screens.account.history

enum class PickerType {
    START,
    END;
}
