/*
 * Declares the Retrofit calls behind a plan swap: listing plan offers, checking whether the
 * account may swap, and submitting the chosen offer. The first two come in pairs that hit the same
 * endpoint with the same fields. One of each pair returns an RxJava Observable and the other is a
 * suspend function, so any change to fields or defaults must be made in both. All requests are
 * form-encoded POSTs, and Retrofit omits nullable fields passed as null from the body.
 */
package com.melroria.core.rest.api

import com.melroria.core.rest.rawModels.plan.Plans
import com.melroria.core.rest.rawModels.plan.SubmitSwapResponse
import com.melroria.core.rest.rawModels.plan.SwapEligibilityResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

@Suppress("ObservableImplementation")
interface PlanApi {

    /**
     * messageId is nullable but has no default, and it sits after defaulted parameters, so a
     * positional call must supply every earlier argument. With named arguments, for example
     * getPlans(accountNumber = a, businessPartnerNumber = b, contractId = c, electricServiceNumber
     * = e, messageId = null), the request carries the four ids plus the languageCode, companyCode,
     * brandName and osType defaults, and no messageId.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/swapResource/getPlanOffers")
    fun getPlans(
        @Field("accountNumber") accountNumber: String,
        @Field("bpNumber") businessPartnerNumber: String,
        @Field("contractId") contractId: String,
        @Field("esid") electricServiceNumber: String,
        @Field("languageCode") languageCode: String? = "E",
        @Field("companyCode") companyCode: String? = "0391",
        @Field("brandName") brandName: String? = "CE",
        @Field("messageId") messageId: String?,
        @Field("osType") osType: String? = "Android"
    ): Observable<Plans>

    /**
     * Same endpoint, fields and defaults as getPlans, but as a suspend call a non-2xx reply is
     * thrown as an HttpException.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/swapResource/getPlanOffers")
    suspend fun getPlansAsync(
        @Field("accountNumber") accountNumber: String,
        @Field("bpNumber") businessPartnerNumber: String,
        @Field("contractId") contractId: String,
        @Field("esid") electricServiceNumber: String,
        @Field("languageCode") languageCode: String? = "E",
        @Field("companyCode") companyCode: String? = "0391",
        @Field("brandName") brandName: String? = "CE",
        @Field("messageId") messageId: String?,
        @Field("osType") osType: String? = "Android"
    ): Plans

    /**
     * Carries the same account, business partner, contract and esid identifiers as getPlans, but
     * sends no messageId or osType fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/billResource/v1/checkSwapEligibility")
    fun checkSwapEligibility(
        @Field("accountNumber") accountNumber: String,
        @Field("bpNumber") bpNumber: String,
        @Field("contractId") contractId: String,
        @Field("esid") electricServiceNumber: String,
        @Field("languageCode") languageCode: String? = "E",
        @Field("companyCode") companyCode: String? = "0391",
        @Field("brandName") brandName: String? = "CE"
    ): Observable<SwapEligibilityResponse>

    /**
     * This is the suspend twin of checkSwapEligibility, with identical fields and defaults, so the
     * two must be kept in step when either changes.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/billResource/v1/checkSwapEligibility")
    suspend fun checkSwapEligibilityAsync(
        @Field("accountNumber") accountNumber: String,
        @Field("bpNumber") bpNumber: String,
        @Field("contractId") contractId: String,
        @Field("esid") electricServiceNumber: String,
        @Field("languageCode") languageCode: String? = "E",
        @Field("companyCode") companyCode: String? = "0391",
        @Field("brandName") brandName: String? = "CE"
    ): SwapEligibilityResponse

    /**
     * Every non-null String is sent as a field even when empty. Retrofit URL-encodes each value,
     * so addresses, URLs and marketing text may contain spaces or symbols exactly as passed. Only
     * the trailing language, company, brand, source and osType fields have defaults, and messageId
     * must still be given (null drops it). Named arguments are therefore the only way to keep the
     * first four defaults while still supplying messageId.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/swapResource/submitSwap")
    fun submitSwap(
        @Field("campaignCode") campaignCode: String,
        @Field("offerCode") offerCode: String,
        @Field("contractId") contractId: String,
        @Field("accountNumber") accountNumber: String,
        @Field("esid") electricServiceNumber: String,
        @Field("currentContractEndDate") currentContractEndDate: String,
        @Field("checkDigit") checkDigit: String,
        @Field("bpNumber") bpNumber: String,
        @Field("caName") caName: String,
        @Field("servStreetNum") serviceStreetNum: String,
        @Field("servStreetName") serviceStreetName: String,
        @Field("servStreetAptNum") serviceStreetAptNum: String,
        @Field("servCity") serviceCity: String,
        @Field("servState") serviceState: String,
        @Field("servZipCode") serviceZipCode: String,
        @Field("billStreetNum") billStreetNum: String,
        @Field("billStreetName") billStreetName: String,
        @Field("billStreetAptNum") billStreetAptNum: String,
        @Field("billAddrPOBox") billAddressPOBox: String,
        @Field("billCity") billCity: String,
        @Field("billState") billState: String,
        @Field("billZipCode") billZipCode: String,
        @Field("newContractBegins") newContractBegins: String,
        @Field("newContractEnds") newContractEnds: String,
        @Field("planName") planName: String,
        @Field("marketingText") marketingText: String,
        @Field("incentives") incentives: String,
        @Field("avgPrice") avgPrice: String,
        @Field("energyCharge") energyCharge: String,
        @Field("baseCharge") baseCharge: String,
        @Field("tdspCharge") tdspCharge: String,
        @Field("planType") planType: String,
        @Field("contractTerm") contractTerm: String,
        @Field("cancelFee") cancelFee: String,
        @Field("eflURL") eflURL: String,
        @Field("tosURL") tosURL: String,
        @Field("yraacURL") yraacURL: String,
        @Field("eflSmartCode") eflSmartCode: String,
        @Field("tosSmartCode") tosSmartCode: String,
        @Field("yraacSmartCode") yraacSmartCode: String,
        @Field("disclaimer") disclaimer: String,
        @Field("toEmail") toEmail: String,
        @Field("bccEmail") bccEmail: String,
        @Field("productContent") productContent: String,
        @Field("promoCode") promoCode: String,
        @Field("offerDate") offerDate: String,
        @Field("offerTime") offerTime: String,
        @Field("clientSource") clientSource: String,
        @Field("languageCode") languageCode: String? = "E",
        @Field("companyCode") companyCode: String? = "0391",
        @Field("brandName") brandName: String? = "CE",
        @Field("source") source: String? = "Mobile",
        @Field("messageId") messageId: String?,
        @Field("osType") osType: String? = "Android"
    ): Observable<SubmitSwapResponse>

}
