/*
 * Declares the Retrofit endpoints for enrolling an account in automatic payment, by card or by
 * bank account, and for removing it. Each call posts a URL-encoded form and expects JSON. All
 * three are suspend functions that return BaseResponse, so they must be called from a coroutine.
 * They share defaults for companyCode, languageCode and source. The card call posts the business
 * partner under bpid, while the other two use bpNumber.
 */
package com.melroria.core.rest.api

import com.melroria.core.base.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AutoPayApi {

    /**
     * email comes after the defaulted companyCode, so callers who keep that default must name
     * email and every argument after it. Card number, expiration date and billing ZIP travel as
     * plain fields in the form body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/autoPay/submitCCAutoPay")
    suspend fun enrollCardInAutoPay(
        @Field("authType") authType:String,
        @Field("accountNumber") accountNumber: String,
        @Field("accountName") accountName: String,
        @Field("bpid") businessPartnerNumber: String,
        @Field("ccNumber") creditCardNumber: String,
        @Field("expirationDate") expirationDate: String,
        @Field("billingZip") billingZip: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("email") email: String,
        @Field("brandName") brandName: String = "CE",
        @Field("languageCode") languageCode: String = "E",
        @Field("source") source: String = "Mobile"
    ): BaseResponse

    /**
     * bankAccountNumber comes after the defaulted companyCode, so it also needs named arguments.
     * Unlike the card call, this call sends no brandName.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/autoPay/submitBankAutoPay")
    suspend fun enrollBankInAutoPay(
        @Field("accountNumber") accountNumber: String,
        @Field("accountName") accountName: String,
        @Field("accountChkDigit") accountChkDigit: String,
        @Field("bankRoutingNumber") bankRoutingNumber: String,
        @Field("bpNumber") businessPartnerID: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("bankAccountNumber") bankAccountNumber: String,
        @Field("languageCode") languageCode: String = "E",
        @Field("email") email: String,
        @Field("source") source: String = "Mobile"
    ): BaseResponse

    /**
     * Only accountNumber, email and businessPartnerID are required, and every other field falls
     * back to its default.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/autoPay/deEnroll")
    suspend fun deEnrollFromAutoPay(
        @Field("accountNumber") accountNumber: String,
        @Field("email") email: String,
        @Field("bpNumber") businessPartnerID: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("languageCode") languageCode: String = "E",
        @Field("brandName") brandName: String = "CE",
        @Field("source") source: String = "Mobile"
    ): BaseResponse
}
