/*
 * Declares the Retrofit endpoints for reading account details and changing profile data. Each call
 * posts its arguments as a URL-encoded form and asks for a JSON reply. The first five calls return
 * RxJava Observables. readContactAlertPref is a suspend function that returns the parsed body
 * directly, and Retrofit throws for a non-success HTTP status. Every call sends the same default
 * companyCode. Most also send a brand value, which readContactAlertPref posts under the field name
 * brandId rather than brandName.
 */
package com.melroria.core.rest.api

import com.melroria.core.base.BaseResponse
import com.melroria.core.models.account.UpdatePasswordForm
import com.melroria.core.models.account.UpdateUsernameForm
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.AccountDetailsResponse
import com.melroria.core.models.account.details.ReadContractAlertPrefResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API interface to define the endpoints for the REST api calls.
 * This file holds account api's.
 */
interface AccountApi {

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/billResource/getAccountDetails")
    fun getAccountDetails(
        @Field("accountNumber") accountNumber: String,
        @Field("ccsUserId") cssUserId: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE",
        @Field("version") version: String = "v1") : Observable<AccountDetailsResponse>

    /**
     * The parameters streetNumber and zipCode go out as streetNum and zip. No address field has a
     * default, so callers must pass a string for each one, aptNum and poBox included. The reply is
     * decoded as AccountDetails, not as a wrapper response.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/profile/updateBillingAddress")
    fun updateBillingAddress(
        @Field("accountNumber") accountNumber: String,
        @Field("streetName") streetName: String,
        @Field("streetNum") streetNumber: String,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("aptNum") aptNum: String,
        @Field("country") country: String,
        @Field("zip") zipCode: String,
        @Field("bpNumber") bpNumber: String,
        @Field("poBox") poBox: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE") : Observable<AccountDetails>

    /**
     * No accountNumber is sent, so the account is identified only by the two user-name fields plus
     * the default company and brand values.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/profile/changeUsername")
    fun updateUsername(
        @Field("userName") userName: String,
        @Field("oldUserName") oldUserName: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE") : Observable<UpdateUsernameForm>

    /**
     * Only companyCode is defaulted, and no brandName field is sent. email and existingEmail
     * travel side by side, and the reply is decoded as the shared BaseResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/profile/updateContactInfo")
    fun updateContactInfo(
        @Field("accountNumber") accountNumber: String,
        @Field("homePhone") homePhone: String,
        @Field("workPhone") workPhone: String,
        @Field("cellPhone") cellPhone: String,
        @Field("email") email: String,
        @Field("existingEmail") existingEmail: String,
        @Field("bpNumber") bpNumber: String,
        @Field("userName") userName: String,
        @Field("marketingPref") marketingPref: String,
        @Field("uniqueID") uniqueID: String,
        @Field("companyCode") companyCode: String = "0391") : Observable<BaseResponse>

    /**
     * companyCode and brandName have defaults but come before the required emailAddress and
     * contractAccountNumber. A caller who keeps those defaults must therefore pass the last two as
     * named arguments. A fully positional call must supply all seven values.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/profile/updatePassword")
    fun updatePassword(
        @Field("userName") userName: String,
        @Field("newPassword") newPassword: String,
        @Field("oldPassword") oldPassword: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE",
        @Field("emailAddress") emailAddress: String,
        @Field("contractAccountNumber") contractAccountNumber: String) : Observable<UpdatePasswordForm>

    //Prefs APIs
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/preferences/protected/readContactAlertPref")
    suspend fun readContactAlertPref(
        @Field("businessPartner") businessPartner: String,
        @Field("contract") contract: String,
        @Field("contractAccount") contractAccount: String,
        @Field("isPrepay") isPrepay: String = "",
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandId") brandId: String = "CE"): ReadContractAlertPrefResponse
}
