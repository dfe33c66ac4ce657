/*
 * Defines the stored payment-method record and converts a network PaymentMethodResponse into it.
 * The companion's from() replaces each null field in the response with an empty string. It turns
 * the type and card-brand codes into enums through the two lookup helpers, and builds an MM/yy
 * expiry string from the raw month and year. PaymentMethodDao writes and reads the resulting
 * object, with token as its primary key.
 */
package com.melroria.core.models.payment.methods

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melroria.core.utils.format
import com.melroria.core.utils.parseDate
import java.io.Serializable

/**
 * Room table row keyed by token, so two methods with the same token cannot both be stored.
 */
@Entity
data class PaymentMethod(
    @PrimaryKey
    var token: String = "",
    var isActive: Boolean = true,
    var isRegisteredWithAutoPay: Boolean = false,
    var creditCardExpMonth: String = "",
    var creditCardExpYear: String = "",
    var creditCardType: CreditCardType = CreditCardType.UNDEFINED,
    var nameOnAccount: String = "",
    var type: PaymentMethodType = PaymentMethodType.UNDEFINED,
    var nickname: String = "",
    var billingZip: String = "",
    var routingNumber: String = "",
    var onlineId: String? = null,
    var activationDate: String = "",
    var expirationDate: String = ""
): Serializable {
    companion object {
        fun from(paymentMethodResponse: PaymentMethodResponse): PaymentMethod {
            val creditCardExpMonth = paymentMethodResponse.creditCardExpMonth ?: ""
            val creditCardExpYear = paymentMethodResponse.creditCardExpYear ?: ""
            var expirationDate = ""
            // The expiry string is built only when both month and year are present; otherwise
            // expirationDate stays empty.
            if(creditCardExpMonth.isNotBlank() && creditCardExpYear.isNotBlank()) {
                // Build a yyyyMMdd date on the first of the expiry month, zero-padding single-digit months
                val date = parseDate(if(creditCardExpMonth.length == 1) "${creditCardExpYear}0${creditCardExpMonth}1" else "${creditCardExpYear}${creditCardExpMonth}1", "yyyyMMdd")
                // If parseDate gives null, expirationDate stays empty instead of failing the
                // mapping.
                expirationDate = date?.format("MM/yy") ?: ""
            }

            // Every mapped method is marked active. onlineId falls back to an empty string, so it
            // is never null here even though the field allows null.
            return PaymentMethod(
                token = paymentMethodResponse.token ?: "",
                isActive = true,
                isRegisteredWithAutoPay = paymentMethodResponse.isRegisteredWithAutopay,
                creditCardExpMonth = creditCardExpMonth,
                creditCardExpYear = creditCardExpYear,
                creditCardType = assignCreditCardType(paymentMethodResponse.creditCardType),
                nameOnAccount = paymentMethodResponse.nameOnAccount ?: "",
                type = getPaymentMethodType(paymentMethodResponse.type),
                nickname = paymentMethodResponse.nickname ?: "",
                billingZip = paymentMethodResponse.zipCode ?: "",
                routingNumber = paymentMethodResponse.routingNumber ?: "",
                onlineId = paymentMethodResponse.onlineId ?: "",
                activationDate = paymentMethodResponse.activationDate ?: "",
                expirationDate = expirationDate
            )
        }

        /**
         * Four codes collapse into two kinds: "C" and "G" become CARD, while "B" and "D" become
         * BANK. Null or any other code yields UNDEFINED.
         */
        private fun getPaymentMethodType(paymentMethodType: String?): PaymentMethodType {
            return when(paymentMethodType) {
                "C"-> {
                    PaymentMethodType.CARD
                }
                "B"-> {
                    PaymentMethodType.BANK
                }
                "D"-> {
                    PaymentMethodType.BANK
                }
                "G"-> {
                    PaymentMethodType.CARD
                }
                else-> {
                    PaymentMethodType.UNDEFINED
                }
            }
        }

        /**
         * The match is exact and case-sensitive on four brand codes; null or any other value
         * yields UNDEFINED.
         */
        fun assignCreditCardType(creditCardType: String?) = when (creditCardType) {
            "ZAMX" -> {
                CreditCardType.ZAMX
            }
            "ZDSC" -> {
                CreditCardType.ZDSC
            }
            "ZMCD" -> {
                CreditCardType.ZMCD
            }
            "ZVIS" -> {
                CreditCardType.ZVIS
            }
            else -> {
                CreditCardType.UNDEFINED
            }
        }
    }
}
