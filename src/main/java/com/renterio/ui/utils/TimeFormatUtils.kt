package com.renterio.ui.utils

import android.content.Context
import android.text.format.DateUtils
import com.renterio.ui.R
import com.renterio.utilities.blank
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.floor

const val TEN_SECONDS_MILLIS: Long = 10 * 1000 // 10sec
const val TWO_MINUTE_MILLIS: Long = 120 * 1000 // 2min
const val ONE_MINUTE_MILLIS: Long = 60 * 1000
const val DAY_MILLIS: Long = 24 * 60 * 60 * 1000
const val SEVENTEEN_DAYS_MILLIS: Long = 17 * 24 * 60 * 60 * 1000
const val SIXTEEN_DAYS_MILLIS: Long = 16 * 24 * 60 * 60 * 1000
const val TWO_WEEKS_MILLIS: Long = 2 * 7 * 24 * 60 * 60 * 1000
const val WEEK_MILLIS: Long = 7 * 24 * 60 * 60 * 1000
/**
 * The L suffix keeps this product in Long arithmetic. 90 days is 7,776,000,000 ms, which is more
 * than Int can hold; the Int-only constants above all stay under 2,147,483,647.
 */
const val THREE_MONTH_MILLIS: Long = 90L * 24 * 60 * 60 * 1000
const val SIX_MONTH_MILLIS: Long = 180L * 24 * 60 * 60 * 1000
/**
 * The L suffix is needed here too: 30 days is 2,592,000,000 ms, which is already past the Int
 * maximum.
 */
const val A_MONTH_MILLIS: Long = 30L * 24 * 60 * 60 * 1000

private const val ISO8601_WITHOUT_MS = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
private const val ISO8601_SIMPLE = "yyyy-MM-dd"
private const val ISO8601_WITH_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"

const val MILLISECONDS_IN_SECOND = 1000L
private const val SECONDS_IN_MINUTE = 60L
private const val MINUTES_IN_HOUR = 60
private const val HOURS_IN_DAY = 24
private const val DAYS_IN_MONTH = 30
private const val MONTHS_IN_YEAR = 12

const val DAYS_IN_YEAR = 365

private fun createCalendar(timestamp: Long): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    return calendar
}

/**
 * Re-formats a date string from [oldFormatString] to [newFormatString]
 */
fun parseISO8601ToNewFormat(dateString: String, oldFormatString: DateFormat, newFormatString: DateFormat): String {
    val oldFormatStringDate = oldFormatString.simpleDateFormat
    val newFormatStringDate = newFormatString.simpleDateFormat
    val date = oldFormatStringDate.parse(dateString)
    return newFormatStringDate.format(date)
}

/**
 * Formats a date string as day and short month name e.g. 21 Jan
 */
fun parseFormatToDayMonthShort(dateString: String, oldFormat: DateFormat): String {
    // getMillis reads the string with oldFormat; day and month are then taken in the device
    // default time zone and locale.
    val millis = oldFormat.getMillis(dateString)
    return "${getCurrentDayToInt(millis)}" + " " + "${getMonthShort(millis)}"
}

fun parseFormatToDayMonth(dateString: String, oldFormat: DateFormat): String {
    val millis = oldFormat.getMillis(dateString)
    return "${getCurrentDayToInt(millis)}" + " " + "${getMonthToday(millis)}"
}

fun parseFormatToDayWithSuffix(context: Context, dateString: String, oldFormat: DateFormat): String {
    val date = oldFormat.getMillis(dateString)
    val day = getCurrentDayToInt(date)
    val suffix = getDayOfMonthSuffix(context, day)
    return "$day$suffix"
}

/**
 * The day is formatted by parseFormatToDayWithSuffix, which parses dateString a second time.
 */
fun parseFormatToDayWithSuffixAndMonth(context: Context, dateString: String, oldFormat: DateFormat): String {
    val date = oldFormat.getMillis(dateString)
    val month = getMonthToday(date)
    return parseFormatToDayWithSuffix(context, dateString, oldFormat) + " $month"
}

/**
 * The purpose of this method is to parse an epoch to a [ISO8601_WITHOUT_MS] format using the device default time zone
 */
fun parseEpochToISO8601(time: Long): String {
    val sdf = SimpleDateFormat(ISO8601_WITHOUT_MS, Locale.US)
    sdf.timeZone = TimeZone.getDefault()
    return sdf.format(Date(time))
}

/**
 * Formats an epoch as [DateFormat.ISO8601_SIMPLE] using the device default time zone
 */
fun parseEpochToSimpleISO8601(time: Long): String {
    // The formatter's time zone is set before formatting, so the date follows the device zone and
    // not whatever zone the shared format carries.
    return DateFormat.ISO8601_SIMPLE.simpleDateFormat.let {
        it.timeZone = TimeZone.getDefault()
        return@let it.format(Date(time))
    }
}

fun parseEpochToMonthYearISO8601(time: Long): String {
    return DateFormat.ISO8601_FULL_MONTH_YEAR_TEXT.simpleDateFormat.let {
        it.timeZone = TimeZone.getDefault()
        return@let it.format(Date(time))
    }
}

/**
 * Formats an epoch as [DateFormat.ISO8601_FULL_MONTH_ONLY_TEXT] using the device default time zone
 */
fun parseEpochToMonthISO8601(time: Long): String {
    return DateFormat.ISO8601_FULL_MONTH_ONLY_TEXT.simpleDateFormat.let {
        it.timeZone = TimeZone.getDefault()
        return@let it.format(Date(time))
    }
}

/**
 * A blank string returns 0. Otherwise the full pattern is tried first, then the date-only pattern.
 * A ParseException thrown by that fallback leaves the function, because sibling catch clauses do
 * not cover an exception raised inside a catch block.
 */
fun parseISO8601toEpoch(time: String): Long {
    if (time.isBlank()) return 0L
    return SimpleDateFormat(ISO8601_WITH_TIME).let {
        try {
            return@let it.parse(time)!!.time
        } catch (e: ParseException) {
            // Our date format did not match, try another
            val fallback = SimpleDateFormat(ISO8601_SIMPLE).parse(time)
            return@let fallback?.time ?: 0
        } catch (e: NullPointerException) {
            // Parsing returned no date
        }
        return@let 0
    }
}

/**
 * Unlike parseISO8601toEpoch, a parse failure here returns 0 and does not throw.
 */
fun parseISO8601WithoutTimeToEpoch(time: String): Long {
    if (time.isBlank()) return 0L
    return SimpleDateFormat(ISO8601_WITHOUT_MS).let {
        try {
            return@let it.parse(time)?.time ?: 0
        } catch (e: ParseException) {
        } catch (e: NullPointerException) {
        }
        return@let 0
    }
}

/**
 * A blank string or a mismatch returns 0. Callers that format the result then show the epoch date
 * in the device time zone.
 */
fun parseISO8601SimpleToEpoch(time: String): Long {
    if (time.isBlank()) return 0L
    return SimpleDateFormat(ISO8601_SIMPLE).let {
        try {
            return@let it.parse(time)?.time ?: 0
        } catch (e: ParseException) {
        } catch (e: NullPointerException) {}
        return@let 0
    }
}

fun parseISO8601SimpleToMonthISO8601(time: String): String {
    return parseISO8601SimpleToEpoch(time).let {
        parseEpochToMonthISO8601(it)
    }
}

/**
 * Returns the current time in UTC formatted as [ISO8601_WITH_TIME].
 */
fun parseCurrentTimeStampToISO8601(): String {
    // The output carries an explicit offset, so parseISO8601toEpoch recovers the same instant on
    // any device time zone.
    val tz = TimeZone.getTimeZone("UTC")
    val df = SimpleDateFormat(ISO8601_WITH_TIME)
    df.timeZone = tz
    return df.format(Date())
}

/**
 * Returns a string day/month(word)/year
 */
fun isoTimeStampToDayMonthYearFormat(iso8601_timestamp: String, delimiter: String): String {
    val epoch = parseISO8601toEpoch(iso8601_timestamp)
    return "${getCurrentDayToInt(epoch)}${delimiter}${getMonthToday(epoch)}${delimiter}${
        getCurrentYearToInt(epoch)
    }"
}

/**
 * Returns a string month(word)/year
 */
fun isoTimeStampToMonthYearFormat(timestamp: String, delimiter: String): String {
    val epoch = parseISO8601toEpoch(timestamp)
    return "${getMonthToday(epoch)}${delimiter}${
        getCurrentYearToInt(epoch)
    }"
}

fun toMonthYearFormat(timestamp: String, oldFormat: DateFormat, delimiter: String = " "): String {
    // A string that does not match oldFormat throws ParseException. A null parse result falls back
    // to epoch 0.
    val epoch = oldFormat.simpleDateFormat.parse(timestamp)?.time ?: 0
    return "${getMonthToday(epoch)}${delimiter}${getCurrentYearToInt(epoch)}"
}

/**
 * Returns a string formatted Day name, <delimiter>, day, <delimiter>, Month name e.g. Saturday 12 January
 * Char sequence can be any string or char sequence
 * Style can be of types:
 * LONG,
 * LONG_FORMAT,
 * LONG_STANDALONE,
 * NARROW,
 * NARROW_FORMAT,
 * NARROW_STANDALONE,
 * SHORT,
 * SHORT_FORMAT,
 * SHORT_STANDALONE
 */
fun timestampToDayNameDayMonthFormat(
    timestamp: Long = getCurrentTimemillis(),
    style: Int = Calendar.LONG,
    delimiter: String = String.blank()
): String {
    val dayNum = getCurrentDayToInt(timestamp)
    return "${
        getDayToday(timestamp, style)
    }${delimiter}$dayNum${delimiter}${getMonthToday(timestamp, style)}${delimiter}"
}

/**
 * Returns a string formatted Day name, <String delimiter>, day, <delimiter>, Month name e.g. Saturday 12 January
 * Char sequence can be any string or char sequence
 */
fun isoTimesStampWithoutTimeToDayNameDayMonthFormat(timestamp: String, delimiter: String): String {
    val epoch = parseISO8601WithoutTimeToEpoch(timestamp)
    val dayNum = getCurrentDayToInt(epoch)
    return "${getDayToday(epoch)}${delimiter}$dayNum${delimiter}${getMonthToday(epoch)}${delimiter}"
}

/**
 * Returns a string formatted Day name, <delimiter>, day, <delimiter>, Month name e.g. Saturday 12 January
 * Char sequence can be any string or char sequence
 */
fun isoTimesStampToDayNameDayMonthFormat(timestamp: String, delimiter: String = String.blank()): String {
    val epoch = parseISO8601SimpleToEpoch(timestamp)
    val dayNum = getCurrentDayToInt(epoch)
    return "${getDayToday(epoch)}${delimiter}$dayNum${delimiter}${getMonthToday(epoch)}${delimiter}"
}

/**
 * Returns a string formatted Day name, <delimiter>, day, <delimiter>, Month name e.g. Saturday 12 January, 2020
 * Char sequence can be any string or char sequence
 */
fun isoTimesStampToDayNameDayMonthYearFormat(timestamp: String, delimiter: String): String {
    val epoch = parseISO8601SimpleToEpoch(timestamp)
    val day = getCurrentDayToInt(epoch)
    return "${getDayToday(epoch)}," + "$delimiter$day$delimiter${getMonthToday(epoch)}" + "$delimiter${
        getCurrentYearToInt(epoch)
    }"
}

/**
 * Returns a string formatted day, <delimiter>, Month number (zero-based, as in Calendar.MONTH), <delimiter>, Year
 * Char sequence can be any string or char sequence
 */
fun isoTimesStampToDayMonthYearFormat(timestamp: String, delimiter: String): String {
    val epoch = parseISO8601SimpleToEpoch(timestamp)
    return "${getCurrentDayToInt(epoch)}$delimiter${getCurrentMonthToInt(epoch)}$delimiter${
        getCurrentYearToInt(epoch)
    }"
}

fun getCurrentHoursToInt(timestamp: Long): Int {
    return createCalendar(timestamp).get(Calendar.HOUR_OF_DAY)
}

fun getCurrentDayToInt(timestamp: Long): Int {
    return createCalendar(timestamp).get(Calendar.DAY_OF_MONTH)
}

fun getCurrentMonthToInt(timestamp: Long): Int {
    // This is zero-based, so January returns 0. Callers that show it directly print one less than
    // the calendar month.
    return createCalendar(timestamp).get(Calendar.MONTH)
}

fun getCurrentYearToInt(timestamp: Long): Int {
    return createCalendar(timestamp).get(Calendar.YEAR)
}

fun getDayToday(timestamp: Long, style: Int = Calendar.LONG): String {
    return createCalendar(timestamp).getDisplayName(Calendar.DAY_OF_WEEK, style, Locale.getDefault())
}

fun getCalendarEnumDay(timestamp: Long): Int {
    return createCalendar(timestamp).get(Calendar.DAY_OF_WEEK)
}

fun getMonthToday(timestamp: Long = getCurrentTimemillis(), style: Int = Calendar.LONG): String {
    return createCalendar(timestamp).getDisplayName(Calendar.MONTH, style, Locale.getDefault())
}

fun getMonthShort(timestamp: Long): String {
    return createCalendar(timestamp).getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
}

fun getCurrentDateIntToISO8601(year: Int, month: Int, day: Int): String {
    // Create a calendar object and set year, month and day
    val mydate = Calendar.getInstance()
    mydate[Calendar.YEAR] = year
    mydate[Calendar.MONTH] = month
    mydate[Calendar.DAY_OF_MONTH] = day

    return SimpleDateFormat(ISO8601_WITHOUT_MS, Locale.US).format(mydate.time)
}

/**
 * month is zero-based as in Calendar.MONTH. Only the date part is formatted, so the retained time
 * of day does not appear.
 */
fun getCurrentDateIntToSimpleISO8601(year: Int, month: Int, day: Int): String {
    // Create a calendar object and set year, month and day
    val mydate = Calendar.getInstance()
    mydate[Calendar.YEAR] = year
    mydate[Calendar.MONTH] = month
    mydate[Calendar.DAY_OF_MONTH] = day

    return SimpleDateFormat(ISO8601_SIMPLE).format(mydate.time)
}

/**
 *  05am to 11am : Morning
 *  12pm to 04pm : Afternoon
 *  05pm to 08pm : Evening
 *  09pm to 04am : Night
 */
fun getStateOfTheDay(timestamp: Long): TimeOfTheDay {
    // HOUR_OF_DAY is always 0..23, and the ranges below cover all of it between them.
    return createCalendar(timestamp).get(Calendar.HOUR_OF_DAY).let {
        if (it in 5..11) {
            return@let TimeOfTheDay.MORNING
        } else if (it in 12..16) {
            return@let TimeOfTheDay.AFTERNOON
        } else if (it in 17..20) {
            return@let TimeOfTheDay.EVENING
        } else if (it in 21..23) {
            return@let TimeOfTheDay.NIGHT
        } else if (it in 0..4) {
            return@let TimeOfTheDay.NIGHT
        } else {
            return@let TimeOfTheDay.UNDEFINED
        }
    }
}

fun formatTimestampDifferenceFromNow(
    pastOrFutureTime: String,
    minutePostfix: String,
    hourPostfix: String,
    dayPostfix: String,
    monthPostfix: String,
    yearPostfix: String
): String {
    val now = parseCurrentTimeStampToISO8601()
    return formatTimestampDifference(
        timestamp1 = now,
        timestamp2 = pastOrFutureTime,
        minutePostfix = minutePostfix,
        hourPostfix = hourPostfix,
        dayPostfix = dayPostfix,
        monthPostfix = monthPostfix,
        yearPostfix = yearPostfix
    )
}

/**
 * The result is positive for past timestamps. An input that parses to 0 returns the whole current
 * epoch time.
 */
fun getTimeDifference(
    timestamp: String
): Long {
    return System.currentTimeMillis() - createCalendar(parseISO8601toEpoch(timestamp)).timeInMillis
}

fun getAbsoluteTimeDifference(
    timestamp: String
): Long {
    return abs(System.currentTimeMillis() - createCalendar(parseISO8601toEpoch(timestamp)).timeInMillis)
}

/**
 * The result is positive only while the timestamp is still in the future.
 */
fun getFutureTimeDifference(
    timestamp: String
): Long {
    return createCalendar(parseISO8601toEpoch(timestamp)).timeInMillis - System.currentTimeMillis()
}

/**
 * |timestamp1 - timestamp2|
 * returns, e.g. 1y, 3mo, 10d, 24h, 11h, 60m, 5m ... using the given postfixes
 */
fun formatTimestampDifference(
    timestamp1: String,
    timestamp2: String,
    minutePostfix: String,
    hourPostfix: String,
    dayPostfix: String,
    monthPostfix: String,
    yearPostfix: String,
): String {
    val epochOne = parseISO8601toEpoch(timestamp1)
    val epochTwo = parseISO8601toEpoch(timestamp2)

    // abs(Long.MIN_VALUE) is still negative, so the guard below is the only way this branch can
    // see a value under zero.
    return (epochOne - epochTwo).let {
        abs(it)
    }.let {
        if (it < 0) {
            return@let "0$minutePostfix"
        }

        // The thresholds are inclusive, so exactly 60 minutes prints as minutes and 61 becomes "1"
        // hours. For example, 400 days is 13 months, and 13 months prints as 1 year. Each step
        // floors, so 47 hours prints as 1 day.
        toMinutes(it).let {
            if (it <= MINUTES_IN_HOUR) {
                return@let "$it$minutePostfix"
            } else {
                toHours(it).let {
                    if (it <= HOURS_IN_DAY) {
                        "$it$hourPostfix"
                    } else {
                        toDays(it).let {
                            if (it <= DAYS_IN_MONTH) {
                                "$it$dayPostfix"
                            } else {
                                toMonths(it).let {
                                    if (it <= MONTHS_IN_YEAR) {
                                        "$it$monthPostfix"
                                    } else {
                                        "${it.toYears()}$yearPostfix"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

fun formatTimestampDifferenceToDaysFromNow(
    pastOrFutureTime: String,
    dayPostfix: String,
): String {
    val now = parseCurrentTimeStampToISO8601()
    return formatTimestampDifferenceToDays(
        timestamp1 = now,
        timestamp2 = pastOrFutureTime,
        dayPostfix = dayPostfix
    )
}

/**
 * Formats a countdown timer to days, hours, minutes and seconds
 */
fun formatTimestampToTimeRemaining(
    millis: Long
): TimeRemaining {
    var rem = millis / MILLISECONDS_IN_SECOND
    val ss = 60
    val mm = 60
    val hh = 24
    // With 90,061,000 ms, rem starts at 90,061 s. That gives seconds 1, minutes 1, hours 1 and
    // days 1. A negative input gives negative parts, because Kotlin's % keeps the sign of the
    // dividend.
    val seconds = rem % ss
    rem /= SECONDS_IN_MINUTE
    val minutes = rem % mm
    rem /= MINUTES_IN_HOUR
    val hours = rem % hh
    rem /= HOURS_IN_DAY
    val days = rem
    return TimeRemaining(
        days = days,
        hours = hours,
        minutes = minutes,
        seconds = seconds
    )
}

fun formatTimestampDifferenceToDays(
    timestamp1: String,
    timestamp2: String,
    dayPostfix: String,
): String {
    val epochOne = parseISO8601toEpoch(timestamp1)
    val epochTwo = parseISO8601toEpoch(timestamp2)

    // Only whole days are shown: 47 hours gives 1 day, and under 24 hours gives 0 days.
    return (epochOne - epochTwo).let {
        abs(it)
    }.let {
        if (it < 0) {
            return@let "0"
        }

        toMinutes(it).let {
            toHours(it).let {
                toDays(it).let {
                    "$it$dayPostfix"
                }
            }
        }
    }
}

/**
 * Helper method to format milliseconds as min:sec
 */
fun millisecondsToMinutesAndSeconds(milliseconds: Long, delimiter: String = ":") = String.format(
    "%02d$delimiter%02d",
    TimeUnit.MILLISECONDS.toMinutes(milliseconds),
    TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
)

private fun toMinutes(millis: Long): Int {
    return floor((millis / (1000 * SECONDS_IN_MINUTE)) / 1.0).toInt()
}

private fun toHours(minutes: Int): Int {
    return floor(minutes / (MINUTES_IN_HOUR * 1.0)).toInt()
}

private fun toDays(hours: Int): Int {
    return floor(hours / (HOURS_IN_DAY * 1.0)).toInt()
}

private fun toMonths(days: Int): Int {
    return floor(days / (DAYS_IN_MONTH * 1.0)).toInt()
}

fun Int.toYears(): Int {
    return floor(this / (MONTHS_IN_YEAR * 1.0)).toInt()
}

fun getCurrentTimemillis(): Long {
    return System.currentTimeMillis()
}

fun isOneMonthOld(lastTimeShown: Long): Boolean {
    return getCurrentTimemillis() - lastTimeShown > A_MONTH_MILLIS
}

fun isSixMonthsOld(lastTimeShown: Long): Boolean {
    return getCurrentTimemillis() - lastTimeShown > SIX_MONTH_MILLIS
}

fun isOneWeekOld(lastTimeShown: Long): Boolean {
    return getCurrentTimemillis() - lastTimeShown > WEEK_MILLIS
}

fun isTomorrow(timestamp: Long): Boolean {
    // Shifting back one day turns "is tomorrow" into DateUtils' "is today" check, which uses the
    // device time zone.
    return DateUtils.isToday(timestamp - DAY_MILLIS)
}

/**
 * Returns the ordinal suffix for the given day of the month.
 *
 * @param context Accepts the context so that the values of the
 * dayOfMonthSuffixFirstKey, dayOfMonthSuffixSecondKey, dayOfMonthSuffixThirdKey
 * and dayOfMonthSuffixRestKey resources can be retrieved easily.
 *
 * @param day the day of the month.
 */
@Throws(Exception::class)
fun getDayOfMonthSuffix(context: Context, day: Int): String {
    // The check only bounds 1..31. It does not know month length, so day 31 is accepted for any
    // month.
    if (day < 1 || day > 31) throw Exception("illegal day of month " + day)

    return context.getString(
        if (day in 11..13) {
            R.string.dayOfMonthSuffixRestKey
        } else {
            when (day % 10) {
                1 -> R.string.dayOfMonthSuffixFirstKey
                2 -> R.string.dayOfMonthSuffixSecondKey
                3 -> R.string.dayOfMonthSuffixThirdKey
                else -> R.string.dayOfMonthSuffixRestKey
            }
        }
    )
}

/**
 * Generates a list of dates starting from this Monday
 *
 * @param numberOfDays the number of days to generate e.g. 5 starting from this Monday will
 * load dates Monday = 01, Tuesday = 02, Wednesday = 03, Thursday = 04, Friday = 05
 */
fun listOfDates(numberOfDays: Int): List<String> {
    // A numberOfDays of 0 yields an empty list. A negative value makes the Array constructor
    // throw.
    val datesList = Array<String>(numberOfDays) { String.blank() }
    val calendar = Calendar.getInstance()

    // set the calendar to monday of the current week
    calendar.add(Calendar.DAY_OF_MONTH, -calendar[Calendar.DAY_OF_WEEK] + Calendar.MONDAY)
    val dateFormat = DateFormat.ISO8601_SIMPLE.simpleDateFormat
    repeat(numberOfDays) {
        datesList[it] = dateFormat.format(calendar.time)
        calendar.add(
            Calendar.DATE, 1
        )
    }
    return datesList.toList()
}

fun Date.addMonths(months: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.MONTH, months)
    return calendar.time
}

fun Date.monthsUntil(endDate: Date): Int {
    // Create calendar instances for both dates to calculate the difference.
    val calendarStart = Calendar.getInstance()
    calendarStart.time = this

    val calendarEnd = Calendar.getInstance()
    calendarEnd.time = endDate

    // Calculate the difference in years and months.
    val yearsDifference = calendarEnd[Calendar.YEAR] - calendarStart[Calendar.YEAR]
    // Day of month is ignored: Jan 31 to Feb 1 counts as 1 month. The result is negative when
    // endDate is earlier.
    val monthsDifference = calendarEnd[Calendar.MONTH] - calendarStart[Calendar.MONTH]

    // Total months difference.
    return (yearsDifference * MONTHS_IN_YEAR) + monthsDifference
}

/**
 * The returned Date keeps the current time of day. month is zero-based as in Calendar.MONTH.
 */
fun getDateFromDatePicker(year: Int, month: Int, day: Int): Date {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month
    calendar[Calendar.DAY_OF_MONTH] = day
    return calendar.time
}

fun Date.daysUntil(): Int {
    // toDays truncates toward zero, so +36 h gives 1 and -36 h gives -1. Anything under 24 h
    // either way gives 0.
    return TimeUnit.MILLISECONDS.toDays(time - Calendar.getInstance().timeInMillis).toInt()
}

/**
 * Given a sum of months,
 * computes a pair with two numbers:
 * One that represents the number of years
 * in the sum, and another that represents
 * the remainder of months left after computing
 * the previous number.
 * @param monthsSum sum of months
 * @return Pair<Int, Int>. Pair of numbers where first
 * number represents number of years in monthsSum, and
 * second represents the left over months after finding
 * the first number (years).
 */
fun formatMonthsToYearsAndMonths(monthsSum: Int): Pair<Int, Int> {
    // For example, 27 months gives (2, 3).
    val numOfYearsInMonthsSum = monthsSum.toYears()
    val remainder = monthsSum % MONTHS_IN_YEAR
    return Pair(numOfYearsInMonthsSum, remainder)
}
