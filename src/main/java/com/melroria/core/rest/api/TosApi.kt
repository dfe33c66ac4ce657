/*
 * Declares the Retrofit HTTP calls behind TOS registration: address cleanup and typeahead, ESID
 * and TDSP lookup, plans, calendar dates, AMB and offer details, pending move-in and move-out
 * checks, and saving the transfer. Most calls POST form-encoded fields under rest/protected/tos or
 * rest/protected/validate and ask for JSON back; the two typeahead calls are GETs. Suspend methods
 * return the parsed body directly and throw on an HTTP error or network failure. Observable
 * methods report the same outcomes through onError, which needs an RxJava 2 call adapter on the
 * Retrofit instance that builds this interface. Many methods default companyCode and brandName, so
 * callers normally omit them.
 */
package com.melroria.core.rest.api

import com.melroria.core.models.tos.AvailableDatesResponse
import com.melroria.core.models.tos.ESIDForAddressResponse
import com.melroria.core.models.tos.ESIDProfileResponse
import com.melroria.core.models.tos.OfferOfContractResponse
import com.melroria.core.models.tos.PendingMoveInResponse
import com.melroria.core.models.tos.PendingMoveOutResponse
import com.melroria.core.models.tos.TDSPResponse
import com.melroria.core.models.tos.TOSSmartyAddress
import com.melroria.core.models.tos.TOSTypeAheadTokenResponse
import com.melroria.core.models.tos.TosAmbDetailsResponse
import com.melroria.core.models.tos.TransferServiceDetailsResponse
import com.melroria.core.models.tos.ValidateAddressResponse
import com.melroria.core.rest.rawModels.tos.TdspCalendarAvlDatesResponse
import com.melroria.core.rest.rawModels.tos.TosPlans
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TosApi
{
    /**
     * Get the plans for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/tosmoveoutplans")
    suspend fun getTosPlans(
        @Field("servStreetName") streetName: String,
        @Field("servStreetNum") streetNumber: String,
        @Field("servStreetAptNum") aptNumber: String,
        @Field("servZipCode") zip: String,
        @Field("promoCode") promoCode: String,
        @Field("tdspCode") tdspCode: String,
        @Field("esid") esid:String,
        @Field("locale") locale: String = "E",
        @Field("companyCode") companyCode:String = "0391",
        @Field("brandName") brandName:String = "CE"): TosPlans

    /**
     * Get the calendar dates for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/tdspCalendarAvlDates")
    suspend fun getTdspCalendarAvlDates(
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("contractId") contractID: String,
        @Field("businessPartnerNumber") businessPartnerNumber: String?,
        @Field("newEsiId") newEsiid: String?,
        @Field("oldEsiId") oldEsiid: String?,
        @Field("newTdsp") newTdsp: String?,
        @Field("oldTdsp") oldTdsp: String?,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("companyCode") companyCode:String = "0391",
    ): TdspCalendarAvlDatesResponse

    /**
     * Get the AMB details for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/getTosAMBDetails")
    suspend fun getTosAmbDetails(
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("contractID") contractID: String,
        @Field("campaignCode") campaignCode: String?,
        @Field("esid") esid: String?,
        @Field("offerCode") offerCode: String?,
        @Field("companyCode") companyCode:String = "0391",
        @Field("brandName") brandName:String = "CE",
    ): TosAmbDetailsResponse

    /**
     * Get the cleaned up address for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/validate/cleanup-address")
    fun validateAddress(
        @Field("aptNumber") apartmentNumber: String,
        @Field("city") city: String,
        @Field("country") country: String,
        @Field("state") state: String,
        @Field("streetName") streetName: String,
        @Field("streetNum") streetNumber: String,
        @Field("zipCode") zip: String,
        @Field("poBox") poBox: String,
        @Field("companyCode") companyCode:String = "0391",
        @Field("brandName") brandName:String = "CE",
    ): Observable<ValidateAddressResponse>

    /**
     * Get the ESID for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/ESIDForAddress")
    fun getEsiIdByAddress(
        @Field("apartmentNumber") apartmentNumber: String,
        @Field("city") city: String,
        @Field("country") country: String,
        @Field("state") state: String,
        @Field("streetName") streetName: String,
        @Field("streetNumber") streetNumber: String,
        @Field("zip") zip: String,
        @Field("companyCode") companyCode:String = "0391"):
            Observable<ESIDForAddressResponse>


    /**
     * Get the offer details for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/getOfferOfContract")
    fun getOfferOfContract(
        @Field("contractNumber") contractNumber: String,
        @Field("companyCode") companyCode:String = "0391",
        @Field("language") language: String,
    ): Observable<OfferOfContractResponse>

    /**
     * Check for pending Move-in for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/checkPendingMVI")
    fun checkPendingMoveIn(
        @Field("accountNumber") accountNumber: String,
        @Field("bpid") bpid: String,
        @Field("pointofDeliveryID") pointofDeliveryID: String,
        @Field("companyCode") companyCode:String = "0391"
        ): Observable<PendingMoveInResponse>

    /**
     * Check for pending Move-out for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/checkPendingMVO")
    fun checkPendingMoveOut(
        @Field("contractNumber") contractNumber: String,
        @Field("companyCode") companyCode:String = "0391"
    ): Observable<PendingMoveOutResponse>

    /**
     * Get the TDSP from the ESID for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/getTDSPFromESID")
    fun getTDSPFromESID(
        @Field("esid") esid: String,
        @Field("companyCode") companyCode:String = "0391"
    ): Observable<TDSPResponse>

    /**
     * Get the TDSP from the Zip for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/getTdspByZip")
    fun getTdspByZip(
        @Field("zip") zip: String,
        @Field("companyCode") companyCode:String = "0391"
    ): Observable<TDSPResponse>

    /**
     * Get the calendar dates for the TOS registration
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/getTDSPSpecificCalendarDates")
    fun getTDSPSpecificCalendarDates(
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("tdsp") tdsp: String,
        @Field("esid") esid:String,
        @Field("companyCode") companyCode:String = "0391"
    ): Observable<AvailableDatesResponse>

    /**
     * Get the ESID Profile details
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/getESIDProfile")
    fun getEsiIdProfile(
        @Field("esid") esid: String,
        @Field("companyCode") companyCode:String = "0391"
    ): Observable<ESIDProfileResponse>

    // Submits the whole transfer in one form POST: service, billing and existing addresses,
    // move-in and move-out dates, meter-access and contact flags, offer codes and bill delivery
    // choices. Unlike the other calls here, no parameter has a default and none is nullable, so
    // every field, companyCode included, is always sent and the caller must supply each one. Flags
    // such as okToEmailFlag and priorityMoveIn are plain strings, so their encoding is up to the
    // caller. The outcome arrives as a single TransferServiceDetailsResponse or as an error
    // through the Observable.
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/tos/saveTransferServiceDetails")
    fun saveTransferServiceDetails(
        @Field("businessPartnerId") businessPartnerId: String,
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("checkDigit") checkDigit: String,
        @Field("contractNumber") contractNumber: String,
        @Field("contractAccountName") contractAccountName: String,
        @Field("esid") esid: String,
        @Field("streetNumber") streetNumber: String,
        @Field("streetName") streetName: String,
        @Field("apartmentNumber") apartmentNumber: String,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("zip") zip: String,
        @Field("country") country: String,
        @Field("poBox") poBox: String,
        @Field("billingStreetNumber") billingStreetNumber: String,
        @Field("billingStreetName") billingStreetName: String,
        @Field("billingApartmentNumber") billingApartmentNumber: String,
        @Field("billingCity") billingCity: String,
        @Field("billingState") billingState: String,
        @Field("billingZip") billingZip: String,
        @Field("billingCountry") billingCountry: String,
        @Field("billingPoBox") billingPOBox: String,
        @Field("mviDate") mviDate: String,
        @Field("mvoDate") mvoDate: String,
        @Field("inMeterAccessFlag") inMeterAccessFlag: String,
        @Field("outMeterAccessFlag") outMeterAccessFlag: String,
        @Field("permitType") permitType: String,
        @Field("campaignCode") campaignCode: String,
        @Field("offerCellTrackingCode") offerCellTrackingCode: String,
        @Field("offerCode") offerCode: String,
        @Field("contactEmail") contactEmail: String,
        @Field("okToEmailFlag") okToEmailFlag: String,
        @Field("phoneAvailableFlag") phoneAvailableFlag: String,
        @Field("contactName") contactName: String,
        @Field("contactPhoneNumber") contactPhoneNumber: String,
        @Field("newServiceId") newServiceID: String,
        @Field("priorityMoveIn") priorityMoveIn: String,
        @Field("companyCode") companyCode: String,
        @Field("email") email: String,
        @Field("languageCode") languageCode: String,
        @Field("existingStreetNumber") existingStreetNumber: String,
        @Field("existingStreetName") existingStreetName: String,
        @Field("existingApartmentNumber") existingApartmentNumber: String,
        @Field("existingCity") existingCity: String,
        @Field("existingState") existingState: String,
        @Field("existingZip") existingZip: String,
        @Field("existingCountry") existingCountry: String,
        @Field("ambSignupOption") ambSignupOption: String,
        @Field("billDeliveryMethod") billDeliveryMethod: String,
        @Field("additionalProgram") additionalProgram: String
    ): Observable<TransferServiceDetailsResponse>

    /**
     * Get the token for the smarty address type ahead
     */
    @GET("rest/protected/validate/getSmartyAddressToken/")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getTOSTypeAheadToken():
        TOSTypeAheadTokenResponse

    /**
     * Get the address type ahead list response for the TOS registration
     */
    @GET("rest/protected/validate/serviceAddrTypeahead/")
    @Headers("Content-Type: application/json")
    suspend fun getTOSServiceAddressTypeAhead(
        @Header("Authorization") token: String,
        @Query("q") address: String,
        @Query("premise") premise: String = "RES"
        ): List<TOSSmartyAddress>
}
