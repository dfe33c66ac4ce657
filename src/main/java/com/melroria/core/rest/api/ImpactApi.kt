package com.melroria.core.rest.api

import com.melroria.core.models.impact.CommunityImpactResponse
import com.melroria.core.models.impact.EnvironmentalImpactsResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The environmental impact of the renewable energy a customer, and all customers together, used.
 */
@Suppress("ObservableImplementation")
interface ImpactApi {

    /**
     * Cumulative impacts of one contract account since the customer started service.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/impact/getEnvironmentalImpacts")
    fun getEnvironmentalImpacts(
        @Field("accountNumber") accountNumber: String,
        @Field("companyCode") companyCode: String? = "0391",
        @Field("brandName") brandName: String? = "CE"
    ): Observable<EnvironmentalImpactsResponse>

    /**
     * Impacts of the whole customer community in the current year.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/impact/getCommunityEnvironmentalImpacts")
    fun getCommunityEnvironmentalImpacts(
        @Field("companyCode") companyCode: String? = "0391",
        @Field("brandName") brandName: String? = "CE"
    ): Observable<CommunityImpactResponse>
}
