/*
 * Declares usage lookups for one electric service, contract and account at daily, weekly, monthly
 * and yearly granularity. Each takes a reference Date and streams its result through an RxJava
 * Observable. Every fetch takes the same four arguments, so a caller changes granularity by
 * changing only the method.
 */
package com.melroria.core.services.usage

import com.melroria.core.models.usage.DailyUsage
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.models.usage.WeeklyUsage
import com.melroria.core.models.usage.YearlyUsage

import io.reactivex.Observable

import java.time.LocalDateTime
import java.util.Date

interface UsageService {
    /**
     * Has the same parameters and return type as getDailyUsage, so only the method chosen tells
     * the two requests apart.
     */
    fun getMostRecentDailyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<List<DailyUsage>>

    fun getDailyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<List<DailyUsage>>

    fun getWeeklyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<List<WeeklyUsage>>

    /**
     * Unlike the other usage calls, this pairs the list with a Date.
     */
    fun getMonthlyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<Pair<Date, List<MonthlyUsage>>>

    fun getYearlyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<List<YearlyUsage>>

    /**
     * The only synchronous call here, working on LocalDateTime instead of Date.
     */
    fun getLatestMonth(now: LocalDateTime): LocalDateTime
}
