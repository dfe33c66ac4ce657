/*
 * Declares the Retrofit calls that fetch usage history for one account, contract and ESID, split
 * by hourly, daily, weekly-by-hour and yearly requests, the last of which posts to the
 * getMonthlyUsage endpoint. Every call is a form-encoded POST under rest/protected/history that
 * expects JSON and returns an RxJava Observable, so both results and HTTP or network failures
 * reach the subscriber. Company, brand and zone fields carry defaults that callers normally leave
 * alone.
 */
package com.melroria.core.rest.api

import com.melroria.core.rest.rawModels.usage.DailyUsageResponse
import com.melroria.core.rest.rawModels.usage.MonthlyUsageResponse
import com.melroria.core.rest.rawModels.usage.WeeklyUsageResponse
import com.melroria.core.rest.rawModels.usage.YearlyUsageResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * getDailyUsage and getMonthlyUsage post to the same getDailyHourlyUsage endpoint and differ only
 * in the dyHrInd default, H versus D, and in the response class they parse into; overriding
 * dailyHourlyFlag makes one request the other's data while still parsing into its own class.
 * getWeeklyUsage sends weekNumber and year as Int, which form encoding turns into decimal text, so
 * weekNumber 7 is posted as weekNumber=7. zoneId is sent even at its default, since Retrofit only
 * drops null fields.
 */
interface UsageApi {

    /**
     * Uses the accountNumber, esid, and contractId to retrieve hourly usage data.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/history/getDailyHourlyUsage")
    fun getDailyUsage(
        @Field("accountNumber") accountNumber: String,
        @Field("contractId") contractId: String,
        @Field("esid") electricServiceId: String,
        @Field("currentDate") currentDate: String,
        @Field("curDayInd") currentPreviousWeekFlag:String,
        @Field("dyHrInd") dailyHourlyFlag:String = "H",
        @Field("companyCode") companyCode:String = "0391",
        @Field("brandName") brandName:String = "CE",
        @Field("zoneId") zoneId: String = ""): Observable<DailyUsageResponse>

    /**
     * Uses the accountNumber, esid, and contractId to retrieve daily usage data.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/history/getDailyHourlyUsage")
    fun getMonthlyUsage(
        @Field("accountNumber") accountNumber: String,
        @Field("contractId") contractId: String,
        @Field("esid") electricServiceId: String,
        @Field("currentDate") currentDate: String,
        @Field("curDayInd") currentPreviousWeekFlag:String,
        @Field("dyHrInd") dailyHourlyFlag:String = "D",
        @Field("companyCode") companyCode:String = "0391",
        @Field("brandName") brandName:String = "CE",
        @Field("zoneId") zoneId: String = ""): Observable<MonthlyUsageResponse>

    /**
     * Uses the accountNumber, esid, and contractId to retrieve weekly usage data.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/history/getWeeklyUsageByHourly")
    fun getWeeklyUsage(
        @Field("accountNumber") accountNumber: String,
        @Field("contractId") contractId: String,
        @Field("esid") electricServiceId: String,
        @Field("weekNumber") weekNumber: Int,
        @Field("year") year: Int,
        @Field("companyCode") companyCode:String = "0391",
        @Field("brandName") brandName:String = "CE",
        @Field("zoneId") zoneId: String = "")
            : Observable<WeeklyUsageResponse>

    /**
     * Uses the accountNumber, esid, and contractId to retrieve yearly usage data.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/history/getMonthlyUsage")
    fun getYearlyUsage(
        @Field("accountNumber") accountNumber: String,
        @Field("contractId") contractId: String,
        @Field("esid") electricServiceId: String,
        @Field("currentDate") currentDate:String,
        @Field("companyCode") companyCode:String = "0391",
        @Field("brandName") brandName:String = "CE",
        @Field("zoneId") zoneId: String = ""): Observable<YearlyUsageResponse>

}
