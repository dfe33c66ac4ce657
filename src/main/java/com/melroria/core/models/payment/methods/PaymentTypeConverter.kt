/*
 * Maps PaymentMethodType to and from its exact constant name.
 */
package com.melroria.core.models.payment.methods

class PaymentTypeConverter {
    fun stringToType(paymentMethodTypeString: String): PaymentMethodType {
        // valueOf is case-sensitive and throws IllegalArgumentException for any other name, such
        // as "bank".
        return PaymentMethodType.valueOf(paymentMethodTypeString)
    }

    fun typeToString(paymentType: PaymentMethodType): String {
        return paymentType.toString()
    }
}
