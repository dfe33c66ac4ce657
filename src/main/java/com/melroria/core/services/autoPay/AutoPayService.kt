/*
 * Declares suspending auto-pay enrollment and de-enrollment for an account, each reporting its
 * outcome as a BaseResponse.
 */
package com.melroria.core.services.autoPay

import com.melroria.core.base.BaseResponse
import com.melroria.core.base.IBaseService
import com.melroria.core.models.payment.methods.PaymentMethod

interface AutoPayService : IBaseService {

    suspend fun enrollInAutoPay(paymentMethod: PaymentMethod, accountNumber: String) : BaseResponse

    suspend fun autoPayDeEnroll(accountNumber: String) : BaseResponse
}
