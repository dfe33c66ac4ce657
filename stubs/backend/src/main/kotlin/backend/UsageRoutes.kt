/*
 * Stands in for the app's usage servers (UsageApi): hourly, daily, weekly and monthly usage summed
 * from a meter's hourly readings, costed at the rate of the plan the meter's contract is on.
 */
package backend

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.TreeMap

private fun hourKey(h: Int) = (h + 1).toString().padStart(2, '0')

/** What the usage servers answer for a period without readings: result code 3, "no data". */
private fun noData() = refuse("No usage data is available for this period.", "3")

/** The meter of the requested contract (or the ESID sent). */
private fun Req.meter(): String? = state.contract(f("contractId"))?.esid ?: f("esid").takeIf { it.isNotBlank() }

private fun Req.readings(esid: String): TreeMap<LocalDate, DoubleArray> = state.readings[esid] ?: TreeMap()

/** One day: total kWh and cost, temperatures, and the 24 hourly values when [hours] is set. */
private fun Req.dayJson(esid: String, day: LocalDate, contractId: String, temperaturesAsText: Boolean, hours: Boolean): Map<String, Any?> {
    val kwh = readings(esid)[day] ?: DoubleArray(24)
    val rate = state.rate(esid)
    val (high, low) = state.temps(day)
    val m = linkedMapOf<String, Any?>(
        "dayTempLow" to if (temperaturesAsText) "$low" else low, "dayTempHigh" to if (temperaturesAsText) "$high" else high,
        "dayCst" to round2(kwh.sum() * rate), "dayUsg" to round3(kwh.sum()), "actualDay" to iso(day), "contractId" to contractId,
    )
    if (hours) m["hourlyUsageList"] = hourly(kwh, rate)
    return m
}

private fun hourly(kwh: DoubleArray, rate: Double) = linkedMapOf<String, String>().apply {
    kwh.forEachIndexed { h, v -> put("usageHr${hourKey(h)}", round3(v).toString()); put("costHr${hourKey(h)}", round3(v * rate).toString()) }
}

fun Router.usageRoutes() {
    api("rest/protected/history/getDailyHourlyUsage") {
        val esid = meter() ?: return@api refuse("We could not find that service address.")
        val days = readings(esid)
        val asked = parseUs(f("currentDate")) ?: state.today()
        // curDayInd=Y asks for the latest day that has data (on or before the date given).
        val date = if (f("curDayInd") == "Y") days.floorKey(asked) ?: asked else asked
        val contractId = f("contractId")
        if (f("dyHrInd") == "D") {
            val month = YearMonth.from(date)
            val list = days.subMap(month.atDay(1), true, month.atEndOfMonth(), true).keys.map { dayJson(esid, it, contractId, false, false) }
            if (list.isEmpty()) noData() else ok("dailyUsageList" to list)
        } else {
            val kwh = days[date] ?: return@api noData()
            val (high, low) = state.temps(date)
            ok("hourlyUsageList" to listOf(
                mapOf("actualDay" to date.format(State.YMD), "dayTempLow" to "$low", "dayTempHigh" to "$high", "contractId" to contractId) + hourly(kwh, state.rate(esid))
            ))
        }
    }
    api("rest/protected/history/getWeeklyUsageByHourly") {
        val esid = meter() ?: return@api refuse("We could not find that service address.")
        val week = WeekFields.of(Locale.US)
        val year = f("year").toIntOrNull() ?: state.today().year
        val first = LocalDate.of(year, 6, 1).with(week.weekOfYear(), f("weekNumber").toLongOrNull() ?: 1).with(week.dayOfWeek(), 1)
        val days = (0L..6L).map { first.plusDays(it) }.filter { readings(esid).containsKey(it) }
        if (days.isEmpty()) noData() else ok("weeklyUsageData" to days.map { dayJson(esid, it, f("contractId"), true, true) })
    }
    api("rest/protected/history/getMonthlyUsage") {
        val esid = meter() ?: return@api refuse("We could not find that service address.")
        val range = f("currentDate").split(",").mapNotNull { parseUs(it) }
        val from = YearMonth.from(range.firstOrNull() ?: state.today().withDayOfYear(1))
        val to = YearMonth.from(range.lastOrNull() ?: state.today())
        val months = generateSequence(from) { it.plusMonths(1) }.takeWhile { !it.isAfter(to) }.mapNotNull { month ->
            val days = readings(esid).subMap(month.atDay(1), true, month.atEndOfMonth(), true)
            if (days.isEmpty()) return@mapNotNull null
            val kwh = days.values.sumOf { it.sum() }
            val temps = days.keys.map { state.temps(it) }
            mapOf(
                "monthAveTempLow" to temps.map { it.second }.average().toInt(), "monthAveTempHigh" to temps.map { it.first }.average().toInt(),
                "totalMonthCost" to round2(kwh * state.rate(esid)), "totalUsageMonth" to round3(kwh),
                "yearMonthNo" to month.format(DateTimeFormatter.ofPattern("yyyyMM")), "contractId" to f("contractId"),
            )
        }.toList()
        if (months.isEmpty()) noData() else ok("monthlyUsageResponse" to months)
    }
}
