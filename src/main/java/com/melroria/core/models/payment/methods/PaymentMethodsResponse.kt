/*
 * Wraps a list of payment methods with BaseResponseModel's mutable result fields, which default to
 * empty strings.
 */
package com.melroria.core.models.payment.methods

import com.melroria.core.base.BaseResponseModel
import java.io.Serializable

data class PaymentMethodsResponse(
    val paymentMethods: List<PaymentMethodResponse>,
    override var resultCode: String = "",
    override var resultDisplayText: String = "",
) : Serializable, BaseResponseModel
