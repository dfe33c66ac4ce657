/*
 * Converts card types to and from constant names like ZVIS, not type strings such as VISA.
 */
package com.melroria.core.models.payment.methods

class CreditCardTypeConverter {
    fun stringToType(creditCardTypeString: String): CreditCardType {
        // Unknown names throw IllegalArgumentException.
        return CreditCardType.valueOf(creditCardTypeString)
    }

    fun typeToString(creditCardType: CreditCardType): String {
        return creditCardType.toString()
    }
}
