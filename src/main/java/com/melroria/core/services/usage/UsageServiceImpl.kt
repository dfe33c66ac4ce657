/*
 * Fetches daily, weekly, monthly and yearly electricity usage from the usage REST API and maps
 * each response into model lists. Every fetch except the first call in getMostRecentDailyUsage is
 * passed through RestUtils.validateResponse before mapping. Monthly usage is the only data cached:
 * getMonthlyUsage checks the shared monthly cache before calling the API and stores the fetched
 * list on a miss. getMostRecentDailyUsage chains two calls, first finding the last day with data
 * in the current month and then fetching daily usage for that day. getLatestMonth uses remote
 * config thresholds to choose which month end a caller should request.
 */
package com.melroria.core.services.usage

import com.melroria.core.config.AppRemoteConfig
import com.melroria.core.models.usage.DailyUsage
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.models.usage.WeeklyUsage
import com.melroria.core.models.usage.YearlyUsage
import com.melroria.core.rest.api.UsageApi
import com.melroria.core.services.SharedCaches
import com.melroria.core.utils.RestUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.getWeekNumber
import com.melroria.core.utils.getYear
import com.melroria.core.utils.withFirstDayOfYear
import com.melroria.core.utils.withLastDayOfWeek
import com.melroria.core.utils.withLastDayOfYear

import io.reactivex.Observable

import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The key built in getMonthlyUsage adds another underscore after this prefix, so stored keys begin
 * with the prefix followed by two underscores and then the yyyyMMdd day.
 */
const val CACHE_KEY_MONTHLY_USAGE = "monthly_usage_key_"

@Singleton
class UsageServiceImpl @Inject constructor(
    private val sharedCaches: SharedCaches,
    private val usageApi: UsageApi,
    private val remoteConfig: AppRemoteConfig
) : UsageService {

    /**
     * Daily, weekly and yearly usage have no cache, so each call to these public methods goes
     * straight to the API.
     */
    override fun getDailyUsage(date: Date,
                               electricServiceId: String,
                               contractId: String,
                               accountNumber: String
    ): Observable<List<DailyUsage>> {
        return getRemoteDailyUsage(date, electricServiceId, contractId, accountNumber)
    }

    private fun getRemoteDailyUsage(date: Date, electricServiceId: String, contractId: String, accountNumber: String): Observable<List<DailyUsage>> {
        // The date is sent as MM/dd/yyyy with the HISTORICAL flag, and the whole response is
        // handed to the DailyUsage mapper, which returns the list.
        return usageApi.getDailyUsage(accountNumber, contractId, electricServiceId, format(date, "MM/dd/yyyy"), MonthlyDataType.HISTORICAL.flag)
                .compose(RestUtils.validateResponse(true))
                .map { response -> DailyUsage.ModelMapper.from(response) }
    }

    override fun getMostRecentDailyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<List<DailyUsage>> {
        // Fetch the current month's usage and request daily usage for the date of its last entry,
        // or for today when the month has no entries.
        return usageApi.getMonthlyUsage(accountNumber, contractId, electricServiceId, format(date, "MM/dd/yyyy"), MonthlyDataType.CURRENT.flag)
            .flatMap { response ->
                val dailyUsageDate =  response.dailyUsageList.lastOrNull()?.let { MonthlyUsage.ModelMapper.from(it).date } ?: Date()

                // The fallback Date() is the current moment, not the date passed in, so a month
                // with no entries yields a daily request for today.
                return@flatMap getRemoteDailyUsage(dailyUsageDate, electricServiceId, contractId, accountNumber)
            }
    }

    override fun getWeeklyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<List<WeeklyUsage>> {
        return getRemoteWeeklyUsage(date, electricServiceId, contractId, accountNumber)
    }

    private fun getRemoteWeeklyUsage(date: Date, electricServiceId: String, contractId: String, accountNumber: String): Observable<List<WeeklyUsage>> {
        // Both the week number and the year come from the last day of the date's week. A week that
        // starts in one year and ends in the next is therefore requested under the later year.
        return usageApi.getWeeklyUsage(accountNumber, contractId, electricServiceId, getWeekNumber(date.withLastDayOfWeek()), getYear(date.withLastDayOfWeek()))
            .compose(RestUtils.validateResponse(true))
            .map { response ->
                response.weeklyUsageData.map { WeeklyUsage.ModelMapper.from(it) }
            }
    }

    override fun getMonthlyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<Pair<Date, List<MonthlyUsage>>> {
        // The key includes the full day, account and contract, so two dates in the same month are
        // cached separately. The electric service id is also part of the key, so two services under
        // one account and contract on the same date are cached separately.
        val cacheKey = "${CACHE_KEY_MONTHLY_USAGE}_${format(date, "yyyyMMdd")}_${accountNumber}_${contractId}_$electricServiceId"

        // A non-null cached list is emitted at once, paired with the requested date. On a miss,
        // each emitted result is stored under the same key, and only the list is stored, not the
        // date.
        return sharedCaches.monthlyUsage.getSafe(cacheKey)
            ?.let { return@let Observable.just(Pair(date, it)) }
            ?: getRemoteMonthlyUsage(date, electricServiceId, contractId, accountNumber).doOnNext {
                sharedCaches.monthlyUsage.putSafe(cacheKey, it.second)
            }
    }

    /**
     * Returns the appropriate date to request monthly usage for.
     *
     * This is the last day of the current month, or the last day of the previous month while the day
     * falls within the remotely configured window in which the monthly data is not yet available.
     */
    override fun getLatestMonth(now: LocalDateTime): LocalDateTime {
        val monthlyUsageDataAvailableDayStart = remoteConfig.monthlyUsageDataAvailableDayStart
        val monthlyUsageDataAvailableDayEnd = remoteConfig.monthlyUsageDataAvailableDayEnd
        val monthlyUsageDataAvailableHourEnd = remoteConfig.monthlyUsageDataAvailableHourEnd

        // The day is converted to Long so it can be compared with the config day bounds.
        val dayOfMonth = now.dayOfMonth.toLong()

        // With start 1, end 3 and hour end 12: day 2 at any hour, or day 3 before 12:00, gives the
        // previous month's last day, while day 3 from 12:00 onward or day 4 gives this month's
        // last day. The time of day is kept. Because the month is shifted before the adjuster
        // runs, a March 31 input still lands on the last day of February.
        return when {
            (dayOfMonth != monthlyUsageDataAvailableDayEnd || now.hour < monthlyUsageDataAvailableHourEnd)
                    && monthlyUsageDataAvailableDayStart <= dayOfMonth && dayOfMonth <= monthlyUsageDataAvailableDayEnd
            -> now
            .minusMonths(1)
            .with(TemporalAdjusters.lastDayOfMonth())
            else -> now.with(TemporalAdjusters.lastDayOfMonth())
        }
    }

    private fun getRemoteMonthlyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<Pair<Date, List<MonthlyUsage>>> {
        // Each entry of the response's dailyUsageList becomes one MonthlyUsage.
        return usageApi.getMonthlyUsage(
            accountNumber,
            contractId,
            electricServiceId,
            format(date, "MM/dd/yyyy"),
            MonthlyDataType.HISTORICAL.flag
        ).compose(RestUtils.validateResponse(true))
            .map { response ->
                val monthlyUsages = response.dailyUsageList.map { usage -> MonthlyUsage.ModelMapper.from(usage) }

                // The requested date is paired with the result here, so a fresh fetch and a cache
                // hit emit the same shape.
                return@map Pair(date, monthlyUsages)
            }
    }

    override fun getYearlyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<List<YearlyUsage>> = getRemoteYearlyUsage(
        date,
        electricServiceId,
        contractId,
        accountNumber
    )

    private fun getRemoteYearlyUsage(
        date: Date,
        electricServiceId: String,
        contractId: String,
        accountNumber: String
    ): Observable<List<YearlyUsage>> {
        // The range is sent as one string holding the first and last day of the date's year in
        // MM/dd/yyyy, separated by a comma and a space.
        return usageApi.getYearlyUsage(
            accountNumber,
            contractId,
            electricServiceId,
            "${format(date.withFirstDayOfYear(), "MM/dd/yyyy")}, ${format(date.withLastDayOfYear(), "MM/dd/yyyy")}"
        ).compose(RestUtils.validateResponse(true))
            .map { response -> response.monthlyUsageResponse.map { YearlyUsage.ModelMapper.from(it)  } }
    }
}
