/*
 * Pairs true and false with the one-letter codes Y and N.
 */
package com.melroria.core.models.payment.methods

enum class YesNoBoolean(val code: String) {
    TRUE("Y"),
    FALSE("N")
}
