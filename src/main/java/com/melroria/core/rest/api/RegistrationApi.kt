/*
 * Declares the Retrofit calls for registering a new online user: checking an account number
 * against a last name, checking a personal identification value, and creating the user. Both
 * checks return ValidateAccountResponse. All three calls are form-encoded POSTs that return RxJava
 * Observables.
 */
package com.melroria.core.rest.api

import com.melroria.core.models.registration.AddNewUserResponse
import com.melroria.core.models.registration.ValidateAccountResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

@Suppress("ObservableImplementation")
interface RegistrationApi {

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/register/validateAccount")
    fun validateAccount(
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("lastName") lastName: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): Observable<ValidateAccountResponse>

    /**
     * Sends only these four fields, with no companyCode or brandName, unlike the other two calls.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/register/validatePersonalIdentification")
    fun validatePersonalIdentification(
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("lastName") lastName: String,
        @Field("identifactioncode") identificationCode: String,
        @Field("identifactionValue") identificationValue: String
    ): Observable<ValidateAccountResponse>

    /**
     * Defaulted fields are interleaved with required ones, so a positional call must spell out
     * companyCode and brandName before emailAddress. Named arguments keep the defaults for
     * companyCode, brandName, entityType and entitySource.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/register/addnewuser")
    fun addNewUser(
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE",
        @Field("emailAddress") emailAddress: String,
        @Field("password") password: String,
        @Field("entityId") businessPartnerNumber: String,
        @Field("entityType") source: String = "1",
        @Field("entityName") businessPartnerName: String,
        @Field("entitySource") entitySource: String = "NRG"
    ): Observable<AddNewUserResponse>
}
