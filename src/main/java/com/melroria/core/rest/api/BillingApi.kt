/*
 * Declares the Retrofit contract for the billing service. Each method is one form-encoded POST
 * whose parameters become named form fields, and the JSON or PDF reply is turned into a response
 * model. Observable methods send the request only when subscribed, while suspend methods send it
 * when called and return the parsed body, throwing on a non-2xx status. Default values fill the
 * company, brand, language and source fields, so callers pass only account data. The methods share
 * no state, and no call depends on another having run first.
 */
package com.melroria.core.rest.api

import com.melroria.core.base.BaseResponse
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.DppEligibleResponse
import com.melroria.core.models.payment.DppSubmissionResponse
import com.melroria.core.models.payment.PaymentExtensionEligibilityResponse
import com.melroria.core.models.payment.PaymentExtensionSubmitResponse
import com.melroria.core.models.payment.SubmitPaymentResponse
import com.melroria.core.models.payment.UpdateFlagEnum
import com.melroria.core.models.payment.UpdatePaymentMethodResponse
import com.melroria.core.models.payment.balance.BalanceResponse
import com.melroria.core.models.payment.methods.PaymentMethodsResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming

/**
 * Retrofit generates the implementation at runtime; a Kotlin default argument is filled in before
 * the proxy sees the call, so defaulted fields are still sent.
 */
interface BillingApi {

    /**
     * Checks average-billing eligibility; the account, business partner and contract must all be
     * given, and nothing is sent until the Observable is subscribed.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/ambEligibilityCheck")
    fun getAverageBillingDetails(
        @Field("accountNumber") accountNumber: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("bpNumber") bpNumber: String,
        @Field("contractId") contractId: String
    ): Observable<AverageBillingResponse>

    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/savePayAccount")
    suspend fun savePaymentMethod(
        @Field("activationDate") activationDate: String,
        @Field("activeFlag") activeFlag: String,
        @Field("autoPay") autoPay: String,
        @Field("ccExpMonth") creditCardExpirationMonth: String,
        @Field("ccExpYear") creditCardExpirationYear: String,
        @Field("ccType") creditCardType: String,
        @Field("contractAccountNumber") accountNumber: String,
        @Field("nameOnAccount") nameOnAccount: String,
        @Field("onlinePayAccountId") onlineId: String?,
        @Field("onlinePayAccountType") type: String,
        @Field("payAccountNickName") nickname: String,
        @Field("payAccountToken") token: String,
        @Field("routingNumber") routingNumber: String,
        @Field("zipCode") zipCode: String,
        @Field("brandName") brandName: String = "CE",
        @Field("companyCode") companyCode: String = "0391",
        @Field("businessPartnerNumber") businessPartnerNumber: String,
        @Field("updateFlag") updateFlag: String,

        ): UpdatePaymentMethodResponse

    /**
     * Sends the same field set as savePaymentMethod to modifyPayAccount. updateFlag defaults to
     * UpdateFlagEnum.DELETE.value, so a call that leaves it out sends the delete flag. Any other
     * operation needs the flag passed explicitly.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/modifyPayAccount")
    suspend fun updatePaymentMethod(
        @Field("activationDate") activationDate: String,
        @Field("activeFlag") activeFlag: String,
        @Field("autoPay") autoPay: String,
        @Field("ccExpMonth") creditCardExpirationMonth: String,
        @Field("ccExpYear") creditCardExpirationYear: String,
        @Field("ccType") creditCardType: String,
        @Field("contractAccountNumber") accountNumber: String,
        @Field("nameOnAccount") nameOnAccount: String,
        @Field("onlinePayAccountId") onlineId: String?,
        @Field("onlinePayAccountType") type: String,
        @Field("payAccountNickName") nickname: String,
        @Field("payAccountToken") token: String,
        @Field("routingNumber") routingNumber: String,
        @Field("zipCode") zipCode: String,
        @Field("brandName") brandName: String = "CE",
        @Field("companyCode") companyCode: String = "0391",
        @Field("businessPartnerNumber") bpNumber: String,
        @Field("updateFlag") updateFlag: String = UpdateFlagEnum.DELETE.value
    ): UpdatePaymentMethodResponse

    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/doCancelPayment")
    fun doCancelPayment(
        @Field("accountNumber") accountNumber: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("paymentId") paymentId: String,
        @Field("brandName") brandName: String = "CE",
        @Field("businessPartnerId") businessPartnerId: String,
        @Field("action") paymentTypeAction: String,
        @Field("accountChkDigit") accountChkDigit: String,
        @Field("source") isMobileRequest: String = "Mobile",
        @Field("email") email: String,
        @Field("paymentAmount") paymentAmount: String,
        @Field("scheduledPaymentDate") scheduledDate: String,
        @Field("accountChkDigit") checkDigit: String,
        @Field("langCode") languageCode: String = "E",
    ): Observable<BaseResponse>

    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/pdf")
    @POST("rest/protected/billResource/getEBill")
    @FormUrlEncoded
    @Streaming
    suspend fun downloadInvoicePDF(
        @Field("invoiceId") invoiceId: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): Response<ResponseBody>

    /**
     * Submits the average-billing sign-up. Amounts, dates and flags are Strings and go out exactly
     * as the caller formats them. Language goes under languageCode here, while other endpoints use
     * langCode or locale.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/saveAMBSignUp")
    fun updateAverageBillingStatus(
        @Field("accountNumber") accountNumber: String,
        @Field("bpNumber") businessPartnerNumber: String,
        @Field("contractId") contractId: String,
        @Field("amtAdjust") adjustmentAmount: String,
        @Field("amtFinal") finalAmount: String,
        @Field("bbpBasis") bbpBasis: String,
        @Field("invoice") invoice: String,
        @Field("billAllocDate") billAllocationDate: String,
        @Field("estSign") estimatedSign: String,
        @Field("resStatus") reservationStatus: String,
        @Field("ambAmount") estimatedBillAmount: String,
        @Field("toEmail") toEmail: String,
        @Field("retroFlag") retroFlag: String,
        @Field("languageCode") languageCode: String = "E",
        @Field("companyCode") companyCode: String = "0391"
    ): Observable<BaseResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL. Unlike the
     * other calls it sits under NRGREST/rest/billResource.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("NRGREST/rest/billResource/submitdpp")
    fun dppSubmit(
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE",
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("contractId") contractId: String,
    ): Observable<DppSubmissionResponse>

    /**
     * Needs only the contract account number; brand and company fall back to their defaults.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/paymentExtEligibilityCheck")
    suspend fun paymentExtEligibilityCheck(
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("brandName") brandName: String = "CE",
        @Field("companyCode") companyCode: String = "0391",
    ): PaymentExtensionEligibilityResponse

    /**
     * Submits a payment extension. The amount and the date are Strings passed through unchanged,
     * and the check digit, business partner and email are all required.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/submitPaymentExtension")
    suspend fun submitPaymentExtension(
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("accountChkDigit") checkDigit: String,
        @Field("businessPartnerNumber") businessPartnerNumber: String,
        @Field("payExtDueAmt") payExtDueAmt: String,
        @Field("paymentExtDate") paymentExtDate: String,
        @Field("contractAccountName") contractAccountName: String,
        @Field("email") email: String,
        @Field("brandName") brandName: String = "CE",
        @Field("companyCode") companyCode: String = "0391",
        @Field("languageCode") languageCode: String = "E"
    ): PaymentExtensionSubmitResponse

    /**
     * Sends the same four fields as dppSubmit, but as a suspend call that returns
     * DppEligibleResponse directly.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/dppEligibilityCheck")
    suspend fun dppEligibilityCheck(
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE",
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("contractId") contractId: String,
    ): DppEligibleResponse

    /**
     * The business partner goes under the lowercase key bpnumber. Other endpoints use bpNumber or
     * bpid, and the server receives whichever key each method names.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/getPaymentMethods")
    fun getPaymentMethods(
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("bpnumber") bpnumber: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): Observable<PaymentMethodsResponse>

    /**
     * Here the business partner number is sent under the key bpid.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/billResource/getBalance")
    @FormUrlEncoded
    suspend fun getBalance(
        @Field("accountNumber") accountNumber: String,
        @Field("bpid") bpNumber: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): BalanceResponse

    /**
     * Sends the card number, expiry month and year, and billing zip (under zipCode) for a card
     * payment on scheduledDate. isMobileRequest is the text true, not a boolean.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/billResource/scheduleOneTimeCCPayment")
    @FormUrlEncoded
    fun scheduleCCPayment(
        @Field("businessPartnerId") businessPartnerId: String,
        @Field("contractAccountNumber") accountNumber: String,
        @Field("ccNumber") ccNumber: String,
        @Field("expMonth") expMonth: String,
        @Field("expYear") expYear: String,
        @Field("paymentAmount") paymentAmount: String,
        @Field("scheduledDate") scheduledDate: String,
        @Field("zipCode") billingZip: String,
        @Field("accountChkDigit") checkDigit: String,
        @Field("brandName") brandName: String = "CE",
        @Field("companyCode") companyCode: String = "0391",
        @Field("emailId") email: String,
        @Field("isMobileRequest") isMobileRequest: String = "true"
    ): Observable<SubmitPaymentResponse>

    /**
     * Sends the bank account and routing numbers for a payment on paymentDate; the language goes
     * under locale.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/submitBankPayment")
    fun submitBankPayment(
        @Field("accountChkDigit") accountChkDigit: String,
        @Field("accountName") accountName: String,
        @Field("accountNumber") accountNumber: String,
        @Field("bankAccountNumber") bankAccountNumber: String,
        @Field("bankRoutingNumber") bankRoutingNumber: String,
        @Field("bpid") bpid: String,
        @Field("email") email: String,
        @Field("accountChkDigit") checkDigit: String,
        @Field("paymentAmount") paymentAmount: String,
        @Field("paymentDate") paymentDate: String,
        @Field("isMobileRequest") isMobileRequest: String = "true",
        @Field("locale") locale: String = "E",
        @Field("brandName") brandName: String = "CE",
        @Field("companyCode") companyCode: String = "0391",
    ): Observable<SubmitPaymentResponse>

    /**
     * The card expiry is one expirationDate String here, not the separate month and year used by
     * scheduleCCPayment.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @FormUrlEncoded
    @POST("rest/protected/billResource/submitCCPayment")
    fun submitCCPayment(
        @Field("accountChkDigit") accountChkDigit: String,
        @Field("accountName") accountName: String,
        @Field("accountNumber") accountNumber: String,
        @Field("authType") authType: String,
        @Field("billingZip") billingZip: String,
        @Field("bpid") bpid: String,
        @Field("ccNumber") ccNumber: String,
        @Field("email") email: String,
        @Field("accountChkDigit") checkDigit: String,
        @Field("expirationDate") expirationDate: String,
        @Field("paymentAmount") paymentAmount: String,
        @Field("paymentDate") paymentDate: String,
        @Field("locale") locale : String = "E",
        @Field("brandName") brandName: String = "CE",
        @Field("companyCode") companyCode: String = "0391",
        @Field("isMobileRequest") isMobileRequest: String = "true",
    ): Observable<SubmitPaymentResponse>
}
