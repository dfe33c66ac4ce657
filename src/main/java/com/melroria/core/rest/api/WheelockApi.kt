/*
 * Declares two Retrofit calls for a feedback service: token fetches an auth token using an
 * Authorization header, and submit posts satisfaction scores plus optional contact and comment
 * fields with a token in X-Auth-Token. Both are suspend functions that return the parsed JSON body
 * or throw on failure.
 */
package com.melroria.core.rest.api

import com.melroria.core.models.support.FeedbackFormSubmitResponse
import com.melroria.core.models.support.FeedbackFormTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface WheelockApi {


    /**
     * Submit feedback to servers for customer satisfaction metrics.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("post/cirro/app/en")
    suspend fun submit(
        @Header("X-Auth-Token") authToken: String,
        @Field("csat") csat: String,
        @Field("nps") nps: String,

        //CA Number
        @Field("caNumber") caNumber:String,

        //Mobile OS
        @Field("mobileOs") mobileOs: String,

        @Field("accomplish") accomplish: String? = null,

        @Field("analyticsId") analyticsId: String? = null,

        //used to submit customer feedback
        @Field("comments") comments: String? = null,

        @Field("deviceDetails") deviceDetails: String? = null,

        @Field("other") other: String? = null,

        @Field("performanceId") performanceId: String? = null,

        @Field("reason") reason: String? = null,

        @Field("triggered") triggered: String? = null,

        //an email for contact
        @Field("userEmail") userEmail: String? = null,

        @Field("userFollowup") userFollowup: String? = null,

        //A phone # for contact.
        @Field("userPhone") userPhone: String? = null
    ): FeedbackFormSubmitResponse

    /**
     * Issues a bodiless GET to auth/token; the authorization argument is sent verbatim, so it must
     * already include any scheme prefix the server expects.
     */
    @GET("auth/token")
    @Headers("Accept: application/json")
    suspend fun token(
        @Header("Authorization") authorization:String
    ): FeedbackFormTokenResponse
}
