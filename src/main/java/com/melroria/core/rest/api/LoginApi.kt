/*
 * Declares Retrofit endpoints for signing in, refreshing the token, checking server health and
 * maintenance windows, and recovering or validating credentials. Retrofit generates the
 * implementation from the annotations, so the interface holds no state and each method maps to one
 * HTTP request. Results arrive either through RxJava Observables or through suspend functions.
 * Methods whose results are wrapped in retrofit2.Response let callers inspect the status and
 * headers, not only the parsed body.
 */
package com.melroria.core.rest.api

import com.melroria.core.base.BaseResponse
import com.melroria.core.rest.rawModels.login.LoginBody
import com.melroria.core.rest.rawModels.login.LoginResponse
import com.melroria.core.rest.rawModels.login.MaintenanceScheduleResponse
import com.melroria.core.rest.rawModels.login.SendTempPasswordResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("ObservableImplementation")
interface LoginApi {

    /**
     * The LoginBody is serialized by the converter the Retrofit instance was built with, rather
     * than form-encoded like most other calls here.
     */
    @POST("rest/login")
    fun login(@Body body: LoginBody): Observable<Response<LoginResponse>>

    /**
     * Sends no body or fields, and the nullable ResponseBody is returned raw, so the caller parses
     * the outcome itself.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/authorization/refreshtoken")
    fun refreshToken(): Observable<Response<ResponseBody?>>

    /**
     * Because this returns a Response rather than a body, a non-2xx status comes back as a value
     * to inspect, not as a thrown HttpException.
     */
    @GET("rest/health/ready")
    suspend fun serverHealthCheck(): Response<ResponseBody?>

    /**
     * These are sent as query parameters, and Retrofit leaves a null argument out of the URL
     * rather than sending it as an empty value.
     */
    @GET("rest/content/getMaintenanceSchedule/")
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    suspend fun getMaintenanceSchedule(
        @Query("applicationType") applicationType: String? = "CIRRO_MOBILE_APP",
        @Query("companyCode") companyCode: String? = "0391",
        @Query("brandName") brandName: String? = "CE"
    ): MaintenanceScheduleResponse

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/profile/forgotUserName")
    fun recoverUsername(
        @Field("accountNumber") accountNumber: String,
        @Field("zip") action: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/profile/validatePassword")
    fun validatePassword(
        @Field("userName") user: String,
        @Field("password") password: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/register/sendTempPassword")
    fun sendTempPassword(
        @Field("emailAddress") email: String,
        @Field("companyCode") companyCode: String = "0391",
        @Field("brandName") brandName: String = "CE"
    ): Observable<SendTempPasswordResponse>
}
