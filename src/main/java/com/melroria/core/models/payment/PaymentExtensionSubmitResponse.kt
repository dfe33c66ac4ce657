/*
 * Reports the outcome of a payment extension submission. success() treats an absent
 * paymentExtension flag as failure.
 */
package com.melroria.core.models.payment

import com.melroria.core.base.BaseResponseModel

data class PaymentExtensionSubmitResponse(
    private val paymentExtension: Boolean? = null,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel {

    fun success(): Boolean {
        return paymentExtension ?: false
    }
}
