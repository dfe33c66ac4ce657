/*
 * Wraps a payment extension eligibility reply. Its raw fields stay private and are read only
 * through accessors that turn nulls into false, zero or an empty string.
 */
package com.melroria.core.models.payment

import com.melroria.core.base.BaseResponseModel
import com.melroria.core.utils.isTruthy

data class PaymentExtensionEligibilityResponse(
    private val paymentExtension: Boolean? = null,
    private val paymentExtensionDate: String? = null,
    private val payExtDueAmt: String? = null,
    private val payExtPend: String? = null,
    private val payExtnActive: String? = null,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel {

    fun isEligible(): Boolean {
        return paymentExtension ?: false
    }

    /**
     * Pending and active flags arrive as strings and are judged by isTruthy.
     */
    fun isPending(): Boolean {
        return isTruthy(payExtPend)
    }

    fun isActive(): Boolean {
        return isTruthy(payExtnActive)
    }

    /**
     * A missing or unparsable amount, such as "12,50", gives 0.0.
     */
    fun amountDue(): Double {
        return payExtDueAmt?.toDoubleOrNull() ?: 0.0
    }

    fun extensionDate(): String {
        return paymentExtensionDate ?: ""
    }
}
