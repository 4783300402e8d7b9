/*
 * Turns date strings into epoch milliseconds, converts between formats and builds display text
 * such as month names, day-month-year strings and durations. Parsers such as parseIsoMillis and
 * parseDateMillis feed the millis that the getters read; getDayOfMonth, getYear and
 * getShortMonthName go through toCalendar, while getMonthName and getDayOfWeekName go through
 * java.time in the default zone. Some parsers return 0 for blank or unparseable input, which the
 * formatters then render as the epoch instant. Int style codes are Calendar constants, turned into
 * TextStyle by toTextStyle before java.time names are looked up.
 */
package app.datetime

import com.renterio.utilities.datetime.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.floor

fun parseDateMillis(time: String): Long {
    // Blank input, a parse failure or a null parse result all give 0, so callers cannot tell a bad
    // string from the epoch.
    if (time.isBlank()) return 0
    return try {
        val parser = SimpleDateFormat("yyyy-MM-dd")
        parser.parse(time)?.time ?: 0
    } catch (pe: ParseException) {
        0
    } catch (e: NullPointerException) {
        0
    }
}

fun convertDateFormat(
    dateString: String,
    oldFormatString: DateFormat,
    newFormatString: DateFormat
): String {
    // A parse failure here is not caught and reaches the caller.
    val d = oldFormatString.simpleDateFormat.parse(dateString)
    val formattedDate = newFormatString.simpleDateFormat.format(d)
    return formattedDate
}

fun parseOffsetMillis(time: String): Long {
    if (time.isBlank()) return 0
    return try {
        // Expects a zone offset after the seconds, so the result is an absolute instant rather
        // than one read in the default zone.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        parser.parse(time)?.time ?: 0
    } catch (pe: ParseException) {
        0
    } catch (e: NullPointerException) {
        0
    }
}

fun parseIsoMillis(time: String): Long {
    if (time.isBlank()) return 0
    try {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
        return parser.parse(time).time
    } catch (pe: ParseException) {
        // Fall back to a plain date; a parse failure here is passed on to the caller
        val simpleParser = SimpleDateFormat("yyyy-MM-dd")
        return simpleParser.parse(time)?.time ?: 0
    } catch (e: NullPointerException) {
        return  0
    }
}

fun formatMonthYearDelimited(timestamp: String, oldFormat: DateFormat, delimiter: String = " ", style: TextStyle = TextStyle.FULL): String {
    val timestampDate = oldFormat.simpleDateFormat.parse(timestamp)
    // A null parse result becomes 0, so the month and year shown are those of the epoch in the
    // default zone.
    val millis = timestampDate?.time ?: 0

    return "${getMonthName(millis, style)}${delimiter}${getYear(millis)}"
}

// Maps Calendar display styles to TextStyle
fun Int.toTextStyle(): TextStyle = when (this) {
    Calendar.SHORT -> TextStyle.SHORT
    // Calendar.LONG is 2, so style 2 gives full names such as "March" and style 1 gives "Mar".
    Calendar.LONG -> TextStyle.FULL
    Calendar.SHORT_STANDALONE -> TextStyle.SHORT_STANDALONE
    Calendar.LONG_STANDALONE -> TextStyle.FULL_STANDALONE
    else -> TextStyle.FULL
}

fun toCalendar(millis: Long): Calendar {
    // Only the instant is set; fields read from the result are in the default zone and locale.
    return Calendar.getInstance().also { it.timeInMillis = millis }
}

fun formatDaysAgo(pastOrFutureTime: String, dayPostfix: String): String {
    var result = ""
    val diff =
        abs(parseIsoMillis(nowIso8601Utc()) - parseIsoMillis(pastOrFutureTime))
    if (diff < 0) {
        result = "0"
    } else {
        // Each step rounds down, so 90,000,000 ms gives 1500 minutes, 25 hours and 1 day, and the
        // result is "1" followed by dayPostfix.
        val minutes = floor((diff / 60000).toDouble()).toInt()
        val hours = floor(minutes / 60.0).toInt()
        val days = floor(hours / 24.0).toInt()

        result =
            days.toString() + dayPostfix
    }

    return result
}

// eg parseCalendar("13/07/2007"),"dd/MM/yyyy")
fun parseCalendar(dateString: String, format: String): Calendar {
    val calendar: Calendar = Calendar.getInstance()
    val parser = SimpleDateFormat(format, Locale.getDefault())
    try {
        // On a ParseException the error is printed and the calendar keeps the current time, so the
        // result is never null.
        calendar.time = parser.parse(dateString)
    } catch (e: ParseException) {
        println(e)
    }
    return calendar
}

fun formatYmd(year: Int, monthZeroBased: Int, dayOfMonth: Int): String {
    // Only year, month and day are set; the other fields keep the current time. Month is zero
    // based, so formatYmd(2020, 2, 12) gives "2020-03-12".
    val cal = Calendar.getInstance().apply {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, monthZeroBased)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }
    return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
}

fun getDayOfMonth(millis: Long): Int =
    toCalendar(millis).get(Calendar.DAY_OF_MONTH)


fun getYear(millis: Long): Int = toCalendar(millis).get(Calendar.YEAR)


// e.g. Tuesday for TextStyle.FULL
fun getDayOfWeekName(millis: Long, style: TextStyle): String {
    val instant: Instant = Instant.ofEpochMilli(millis)
    val zone: ZoneId = TimeZone.getDefault().toZoneId()
    val zonedDateTime: ZonedDateTime = instant.atZone(zone)
    val dateOfWeek: java.time.DayOfWeek = zonedDateTime.dayOfWeek
    // Names follow the default locale, so the text changes with the device language.
    val name: String = dateOfWeek.getDisplayName(style, Locale.getDefault())
    return name
}

// Jan, Feb,Mar, Apr, May, Jun, Jul, Aug, Sep, Oct, Nov, Dec
fun getShortMonthName(millis: Long): String =
    toCalendar(millis).getDisplayName(
        Calendar.MONTH,
        Calendar.SHORT,
        Locale.getDefault()
    )



// Mar, March
fun getMonthName(millis: Long, style: TextStyle): String {
    val instant: Instant = Instant.ofEpochMilli(millis)
    val zone: ZoneId = TimeZone.getDefault().toZoneId()
    val zonedDateTime: ZonedDateTime = instant.atZone(zone)
    val month: Month = zonedDateTime.month
    val name: String = month.getDisplayName(style, Locale.getDefault())

    // If the locale gives a blank name for the requested style, the full month name is used
    // instead.
    return name.ifBlank {
        month.getDisplayName(TextStyle.FULL, Locale.getDefault())
    }
}

fun isSameDay(millis1: Long, millis2: Long): Boolean {
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    cal1.timeInMillis = millis1
    cal2.timeInMillis = millis2
    // Both calendars use the default zone, so two instants count as one day only if they fall on
    // the same local date.
    return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(Calendar.YEAR) == cal2.get(
        Calendar.YEAR
    )
}

fun isSameMonth(millis1: Long, millis2: Long): Boolean {
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    cal1.timeInMillis = millis1
    cal2.timeInMillis = millis2
    // MONTH alone repeats every year, so YEAR is compared as well.
    return cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal1.get(Calendar.YEAR) == cal2.get(
        Calendar.YEAR
    )
}

fun LocalDate.isToday(): Boolean {
    val clock = Clock.systemDefaultZone()
    // Compares against today in the system default zone.
    return isEqual(LocalDate.now(clock))
}

fun LocalDate.isTomorrow(): Boolean {
    val clock = Clock.systemDefaultZone()
    return isEqual(LocalDate.now(clock).plusDays(1))
}

// formatDayMonthYear(2, "2020-03-12", " ") => "12 March 2020"
fun formatDayMonthYear(style: Int, iso8601Timestamp: String, delimiter: String): String {
    // A plain "yyyy-MM-dd" string fails the first pattern in parseIsoMillis and is read by its
    // date-only fallback.
    val millis = parseIsoMillis(iso8601Timestamp)
    return "${getDayOfMonth(millis)}${delimiter}${
        getMonthName(
            millis,
            style.toTextStyle()
        )
    }${delimiter}${getYear(millis)}"
}

fun formatDayMonthYearOrDefault(
    style: Int,
    flags: Int,
    iso8601Timestamp: String,
    delimiter: String,
): String {
    var delimiter = delimiter
    // (flags and 2) is tested, so flags of 2 or 6 replace the given delimiter with a single space.
    if (flags and 2 != 0) delimiter = " "
    // Bit 4 of flags forces Calendar.LONG, which gives full weekday and month names.
    val style = if (flags and 4 != 0) Calendar.LONG else style
    return formatDayMonthYear(style, iso8601Timestamp, delimiter)
}

// formatMonthYear("2020-03-12", TextStyle.FULL) => "March 2020"
fun formatMonthYear(
    timestamp: String,
    textStyle: TextStyle
): String {
    val millis = parseIsoMillis(timestamp)
    return "${getMonthName(millis, textStyle)} ${getYear(millis)}"
}

// formatShortDateWithYear("2015-03-22") => "Sunday 22 March 2015"
fun formatShortDateWithYear(timestamp: String): String {
    // The weekday part ends with its delimiter, so the year is appended straight after it.
    val year = getYear(parseDateMillis(timestamp))
    return "${formatWeekdayDayMonth(Calendar.LONG, timestamp, " ")}${year}"
}

// formatWeekdayDayMonth(1, "2020-03-12", " ") => "Thu 12 Mar "
fun formatWeekdayDayMonth(style: Int, timestamp: String, delimiter: String): String {
    // Reads only a "yyyy-MM-dd" date, and a bad string gives 0, so the epoch date is shown.
    val millis = parseDateMillis(timestamp)
    val day = getDayOfMonth(millis)
    return "${getDayOfWeekName(millis, style.toTextStyle())}${delimiter}${day}${delimiter}${
        getMonthName(
            millis,
            style.toTextStyle()
        )
    }${delimiter}"
}

fun formatWeekdayDayMonthIso(timestamp: String): String {
    // Parses with an offset, so the weekday and day shown are those of that instant in the default
    // zone.
    val millis: Long = parseOffsetMillis(timestamp)
    val day = getDayOfMonth(millis)
    return "${getDayOfWeekName(millis, Calendar.LONG.toTextStyle())} ${day} ${
        getMonthName(
            millis,
            Calendar.LONG.toTextStyle()
        )
    } "
}
fun formatDayMonthYearDisplay(millis: Long): String {
    val dayOfMonth = getDayOfMonth(millis)
    val shortMonth = getShortMonthName(millis)
    val year = getYear(millis)
    // Short month names come from Calendar, for example "12 Mar 2020".
    return "$dayOfMonth $shortMonth ${year}"
}


fun formatDuration(millis: Long): String {
    val format = "%02d:%02d"
    // Minutes are not capped at 60 and seconds are the remainder, so 125,000 ms gives "02:05" and
    // 3,700,000 ms gives "61:40".
    val args = arrayOf(
        TimeUnit.MILLISECONDS.toMinutes(millis),
        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(
                millis
            )
        )
    )
    return String.format(Locale.getDefault(), format, *args)
}

fun nowIso8601Utc(): String {
    val timeZone = TimeZone.getTimeZone("UTC")
    // Uses the same pattern as the first parser in parseIsoMillis, so the result can be parsed
    // back there.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
    dateFormat.timeZone = timeZone
    return dateFormat.format(Date())
}


fun formatIso8601Local(millis: Long): String {
    val dateFormat = DateFormat.ISO8601_SIMPLE.simpleDateFormat
    // Sets the default zone on the formatter from DateFormat.ISO8601_SIMPLE before formatting, so
    // the text shows local wall-clock time.
    dateFormat.setTimeZone(TimeZone.getDefault())
    return dateFormat.format(Date(millis))
}

// formatDayFullMonth("12 March 2020", oldFormat) => "12 March"
fun formatDayFullMonth(dateString: String, oldFormat: DateFormat): String {
    val millis = oldFormat.getMillis(dateString)
    val dayOfMonth = getDayOfMonth(millis)
    val fullMonth = getMonthName(millis, TextStyle.FULL)
    return "$dayOfMonth $fullMonth"
}

// e.g. "12 Mar, 2020"
fun formatDayShortMonthYear(dateString: String, oldFormat: DateFormat): String {
    val millis = oldFormat.getMillis(dateString)
    val dayOfMonth = getDayOfMonth(millis)
    val shortMonth = getShortMonthName(millis)
    val year = getYear(millis)
    return "$dayOfMonth $shortMonth, $year"
}

fun parseUtcMillis(time: String): Long {
    if (time.isBlank()) return 0
    return try {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // The literal 'Z' is not read as a zone, so the parser is set to UTC to read the time as
        // UTC rather than in the default zone.
        parser.timeZone = TimeZone.getTimeZone("UTC")
        parser.parse(time).time
    } catch (pe: ParseException) {
        0
    } catch (e: NullPointerException) {
        0
    }
}
