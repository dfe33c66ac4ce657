/*
 * Declares two suspend Retrofit calls that fetch an account's payment history and its bill history
 * as form-encoded POSTs, each returning the parsed body directly.
 */
package com.melroria.core.rest.api

import com.melroria.core.models.payment.BillingHistoryResponse
import com.melroria.core.models.payment.PaymentHistoryResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface PaymentHistoryApi {

    /**
     * As a suspend function that returns the body type, a non-2xx reply surfaces as a thrown
     * HttpException, which the caller must catch.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/history/fetchPaymentHistory")
    suspend fun getPaymentHistory(
        @Field("accountNumber") accountNumber: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): PaymentHistoryResponse

    /**
     * The date strings are sent as given, with no formatting applied here, so the caller must
     * supply the form the server expects.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/history/getBillHistory")
    suspend fun getBillingHistory(
        @Field("accountNumber") accountNumber: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): BillingHistoryResponse

}
