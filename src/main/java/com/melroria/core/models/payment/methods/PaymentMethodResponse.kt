/*
 * Holds one payment method as Gson reads it: annotated properties take differently named JSON
 * keys, such as paymentMethodToken into token, while the rest match their own names.
 */
package com.melroria.core.models.payment.methods

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    val isAllowed: Boolean,
    val isRegisteredWithAutopay: Boolean,
    val creditCardExpMonth: String? = null,
    val creditCardExpYear: String? = null,
    @SerializedName("creditCardType")
    val creditCardType: String? = null,
    val nameOnAccount: String? = null,
    @SerializedName("paymentMethodType")
    val type: String? = null,
    @SerializedName("paymentMethodNickName")
    val nickname: String? = null,
    @SerializedName("paymentMethodToken")
    val token: String? = null,
    val zipCode: String? = null,
    val routingNumber: String? = null,
    @SerializedName("onlinePayAccountId")
    val onlineId: String? = null,
    val activationDate: String? = null,
)
