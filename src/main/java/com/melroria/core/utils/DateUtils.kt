package com.melroria.core.utils

import com.melroria.core.screens.usage.TimeIntervalType
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.floor

const val ISO8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

const val DATE_PATTERN = "yyyyMMdd"
const val MONTH_FIRST_DATE_PATTERN = "MMddyyyy"
const val YEAR_MONTH_DAY_PATTERN = "yyyyMMdd"
const val DATE_PATTERN_SLASHES = "MM/dd/yyyy"
const val BILLING_DATE_PATTERN_SLASHES = "MM/dd/yy"
const val DATE_TIME_PATTERN_SLASHES = "MM/dd/yyyy HH:mm:ss"
const val DATE_PATTERN_HYPHEN_DIVIDED = "yyyy-MM-dd"
const val DATE_PATTERN_MONTH_NAME = "MMMM dd, yyyy"
const val DATE_MONTH_YEAR_PATTERN = "MMMM yyyy"
const val DATE_MONTH_YEAR_PATTERN_SLASHES = "MM/yyyy"
const val DATE_PATTERN_HYPHEN_DIVIDED_SHORT = "MM-dd-yy"
const val DATE_MONTH_CROP_YEAR_PATTERN_SLASHES = "MM/yy"

const val MAINTENANCE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

const val TIME_12_HOUR_PATTERN = "h:mm:ss a z"
const val MONTH_YEAR = "MMM yyyy"
const val YEARLY_USAGE_DATE_PATTERN = "yyyyMM"
const val SHORT_MONTH_DAY_PATTERN = "MMM dd"
const val SHORT_MONTH_SHORT_DAY_PATTERN = "MMM d"

const val YEAR = "yyyy"
const val MONTH = "MMMM"
const val DAY = "dd"
const val DAY_SHORT = "d"
const val MONTH_SHORT_NAME = "MMM"
const val MONTH_NUMBER = "MM"
const val HOUR_PATTERN = "ha"

val SERVER_TIME_ZONE: TimeZone = TimeZone.getTimeZone("America/Chicago")

/**
 * Returns an empty string instead of throwing when the pattern is invalid. Unless [timeZone] is
 * given, SimpleDateFormat uses the device default zone, not SERVER_TIME_ZONE.
 */
fun Date.format(pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String = runCatching {
    SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = timeZone }.format(this)
}.getOrDefault("")

@JvmName("formatDate")
fun format(date: Date, pattern: String): String = date.format(pattern)

fun String?.parseDate(pattern: String): Date? = runCatching {
    val dateParser = SimpleDateFormat(pattern, Locale.getDefault())

    // A null receiver throws on the !! and runCatching turns that into null, the same result as a
    // parse failure.
    dateParser.parse(this!!)
}.getOrNull()

@JvmName("parseDateOf")
fun parseDate(date: String?, format: String): Date? = date.parseDate(format)

@Deprecated(
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("String?.parseDate or String?.toDateOrElse"),
    message = "This extension defaults to the current date when parsing fails, which can lead to subtle bugs"
)
/**
 * Any parse failure silently yields the current moment, so bad input can't be told apart from
 * "now".
 */
fun String.toDate(pattern: String): Date = runCatching {
    val dateParser = SimpleDateFormat(pattern, Locale.getDefault())

    dateParser.parse(this)
}.getOrDefault(Date())

fun String.toDateOrElse(pattern: String, orElse: Date): Date = runCatching {
    val dateParser = SimpleDateFormat(pattern, Locale.getDefault())

    dateParser.parse(this)
}.getOrDefault(orElse)

fun parseLocalDateTime(text: String?, pattern: String): LocalDateTime? {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return parseLocalDateTime(text, formatter)
}

fun parseLocalDateTime(text: String?, formatter: DateTimeFormatter): LocalDateTime? = runCatching {
    // A null text or text not matching the pattern gives null instead of an exception.
    LocalDateTime.parse(text, formatter)
}.getOrNull()

/**
 * Subtract value from Date
 *
 * @param amount  - Number to subtract
 * @param field   - Field of time (i.e. Calendar.DAY_OF_MONTH)
 * @return - New date with modification
 */
fun Date.subtract(amount: Int, field: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, -amount)
    return calendar.time
}

/**
 * Add value from Date
 *
 * @param amount  - Number to add
 * @param field   - Field of time (i.e. Calendar.DAY_OF_MONTH)
 * @return - New date with modification
 */
fun Date.add(amount: Int, field: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    return calendar.time
}

/**
 * Retrieve the day of the month (i.e. 4 out of [03/04/2022])
 */
fun Date.dayOfMonth(timeZone: TimeZone = SERVER_TIME_ZONE) = with(Calendar.getInstance(timeZone)) {
    time = this@dayOfMonth
    get(Calendar.DAY_OF_MONTH)
}

/**
 * Retrieve the month of the date as an integer (1-12)
 */
fun Date.monthInt() = with(Calendar.getInstance()) {
    time = this@monthInt
    get(Calendar.MONTH) + 1
}

/**
 * Retrieve date of start of day
 */
fun Date.atStartOfDay(): Date = with(Calendar.getInstance()) {
    time = this@atStartOfDay
    set(Calendar.HOUR_OF_DAY, getActualMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
    this.time
}

/**
 * Retrieve date of end of day
 */
fun Date.atEndOfDay(): Date = with(Calendar.getInstance()) {
    // Every field is set to its actual maximum, giving 23:59:59.999 of the same day.
    time = this@atEndOfDay
    set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
    this.time
}

/**
 * Retrieve date of the first day in the week
 */
fun Date.withFirstDayOfWeek(): Date = with(Calendar.getInstance()) {
    time = this@withFirstDayOfWeek
    // Pinning Sunday as the first day makes the week span Sunday to Saturday whatever the default
    // locale is. It has to be set before DAY_OF_WEEK is changed to take effect.
    firstDayOfWeek = Calendar.SUNDAY
    set(Calendar.DAY_OF_WEEK, getActualMinimum(Calendar.DAY_OF_WEEK))
    time
}

/**
 * Retrieve date of the last day in the week
 */
fun Date.withLastDayOfWeek(): Date = with(Calendar.getInstance()) {
    time = this@withLastDayOfWeek
    // Same Sunday start as withFirstDayOfWeek, so both ends of getWeekRange fall in the same
    // Sunday to Saturday week.
    firstDayOfWeek = Calendar.SUNDAY
    set(Calendar.DAY_OF_WEEK, getActualMaximum(Calendar.DAY_OF_WEEK))
    time
}

/**
 * Retrieve date of the first day in the month
 */
fun Date.withFirstDayOfMonth(): Date = with(Calendar.getInstance()) {
    time = this@withFirstDayOfMonth
    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
    time
}

/**
 * Retrieve date of the last day in the month
 */
fun Date.withLastDayOfMonth(): Date = with(Calendar.getInstance()) {
    time = this@withLastDayOfMonth
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    time
}

/**
 * Retrieve date of the first day in the year
 */
fun Date.withFirstDayOfYear(): Date = with(Calendar.getInstance()) {
    time = this@withFirstDayOfYear
    set(Calendar.DAY_OF_YEAR, getActualMinimum(Calendar.DAY_OF_YEAR))
    time
}

/**
 * Retrieve date of the last day in the year
 */
fun Date.withLastDayOfYear(): Date = with(Calendar.getInstance()) {
    time = this@withLastDayOfYear
    set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR))
    time
}

fun Date.toLocalDate(zoneId: ZoneId = ZoneId.systemDefault()): LocalDate =
    this.toInstant().atZone(zoneId).toLocalDate()

fun LocalDate.toDate(zoneId: ZoneId = ZoneId.systemDefault()): Date =
    Date.from(this.atStartOfDay(zoneId).toInstant())

fun LocalDateTime.toDate(zoneId: ZoneId = ZoneId.systemDefault()): Date =
    Date.from(this.atZone(zoneId).toInstant())

/**
 * Method to add time from now
 * @param numDays int number of days in the future
 * @return Date of later time
 */
fun relativeDate(numDays: Int): Date = relativeDate(numDays.toLong())

/**
 * Method to add time from now
 * @param numDays long number of days in the future
 * @return Date of later time
 */
fun relativeDate(numDays: Long): Date = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(numDays))

/**
 * Calculates time interval relative to passed date and type stating if it should be added or subtracted
 * @param date - the date to start
 * @param timeIntervalType - the time interval type
 * @param backward - true- previous interval, false = following interval
 */
fun addIntervalToDate(date: Date, timeIntervalType: TimeIntervalType, backward: Boolean): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Months are added before days. Calendar.add clamps the day of month, so Jan 31 plus one month
    // becomes Feb 28 or 29 before the day offset is applied.
    calendar.add(Calendar.MONTH, if (backward) timeIntervalType.numMonths * -1 else timeIntervalType.numMonths)
    calendar.add(Calendar.DAY_OF_MONTH, if (backward) timeIntervalType.numDays * -1 else timeIntervalType.numDays)
    return calendar.time
}

/**
 * Determine the number of days in the month of a given date
 */
fun Date.numDaysInMonth(): Int = with(Calendar.getInstance()) {
    // The last day of the month equals the month length, for example 29 for February in a leap
    // year.
    this.time = this@numDaysInMonth.withLastDayOfMonth()
    get(Calendar.DAY_OF_MONTH)
}

/**
 * Retrieves the differences between two dates
 */
fun getTimeDifference(startDate: Date, endDate: Date): TimeDifference {
    val diff = abs(endDate.time - startDate.time)
    // TimeUnit.convert truncates, so a 47-hour gap counts as 1 day. The abs above makes the
    // argument order irrelevant.
    val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

    // Scales the day count by 12/365, so months are an approximation. For example, 400 days gives
    // floor(13.15) = 13 months and 1 year. A 31-day gap still gives only 1 month.
    val months = floor((days / 365.0) * 12.0).toInt()
    return TimeDifference(
        days = days,
        months = months,
        years = months / 12
    )
}

/**
 * Builds a range of two dates that contain the first day and the last day of a week during the observed date pattern
 *
 * @param date - the date within the week that is being observed
 * @return Pair<Date, Date> - the first day of the week and the last day of the week
 */
fun getWeekRange(date: Date): Pair<Date, Date> = Pair<Date, Date>(
    date.withFirstDayOfWeek(),
    date.withLastDayOfWeek()
)

/**
 * Builds a range of two dates that contain the first day and the last day of a week during the observed date pattern
 *
 * @receiver the date within the week that is being observed
 * @return String - the string representation of the first and last day in a given week (i.e. Jun 1 - 7)
 */
fun Date.getWeekRangeFormatted() = with(getWeekRange(this)) {
    // When the week stays within one month, the month name is shown once ("Jun 1 - 7"). When it
    // crosses months, both are shown ("May 29 - Jun 4").
    if (first.format(MONTH_NUMBER) == second.format(MONTH_NUMBER)) {
        "${first.format(SHORT_MONTH_SHORT_DAY_PATTERN)} - ${second.format(DAY_SHORT)}"
    } else {
        "${first.format(SHORT_MONTH_SHORT_DAY_PATTERN)} - ${second.format(SHORT_MONTH_SHORT_DAY_PATTERN)}"
    }
}

/**
 * Retrieves the week of a given year of a date (i.e. calVal.get(Calendar.WEEK_OF_YEAR) =  1)
 */
fun getWeekNumber(date: Date): Int = Calendar.getInstance().let {
    // WEEK_OF_YEAR follows the default locale's first day of week and minimal days, so late
    // December can report week 1.
    it.time = date
    it.get(Calendar.WEEK_OF_YEAR)
}

/**
 * Retrieves the year of a given date
 */
fun getYear(date: Date): Int = Calendar.getInstance().let {
    it.time = date
    it.get(Calendar.YEAR)
}

/**
 * Formats an hour of the day in 12-hour form with its AM/PM marker (i.e. 12AM, 3PM)
 */
fun getFormattedHour(hour: Int, calendar: Calendar = Calendar.getInstance()): String = with(calendar) {
    set(Calendar.HOUR_OF_DAY, hour)
    // Calendar.HOUR returns 0 for midnight and noon. It is shown as 12 so 0 becomes "12AM" and 12
    // becomes "12PM".
    val hour12 = get(Calendar.HOUR)
    "${if (hour12 == 0) 12 else hour12}${getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.getDefault())}"
}

fun getHourAsInt(time: String, default: Int = 0) = if (time.isBlank()) {
    default
} else {
    with(time.split(":")) {
        // Only "HH:mm:ss"-shaped input is accepted. "10:30" or a non-numeric hour falls back to
        // the default.
        if (isEmpty() || size != 3)
            default
        else
            get(0).toIntOrNull() ?: default
    }
}

data class TimeDifference(
    val days: Long,
    val months: Int,
    val years: Int
)

/**
 * Throws IllegalArgumentException on a null argument instead of returning false. Only the calendar
 * day is compared and the time of day is ignored.
 */
fun Date?.isBeforeDay(date2: Date?): Boolean {
    val date1 = this
    return if (date1 == null || date2 == null) {
        throw IllegalArgumentException("The dates must not be null")
    } else {
        val cal1 = Calendar.getInstance().apply { this.time = date1 }
        val cal2 = Calendar.getInstance().apply { this.time = date2 }
        isBeforeDay(cal1, cal2)
    }
}

fun isBeforeDay(cal1: Calendar?, cal2: Calendar?): Boolean {
    return when {
        cal1 == null || cal2 == null -> {
            throw IllegalArgumentException("The dates must not be null")
        }

        // Compares from coarsest to finest field, so DAY_OF_YEAR is compared only within the same
        // era and year.
        cal1[Calendar.ERA] < cal2[Calendar.ERA] -> true
        cal1[Calendar.ERA] > cal2[Calendar.ERA] -> false
        cal1[Calendar.YEAR] < cal2[Calendar.YEAR] -> true
        cal1[Calendar.YEAR] > cal2[Calendar.YEAR] -> false
        else -> cal1[Calendar.DAY_OF_YEAR] < cal2[Calendar.DAY_OF_YEAR]
    }
}
