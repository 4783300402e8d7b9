/*
 * Holds the pause-deposits screen state in two LiveData properties, each built on first read:
 * today's date as day, month and year, and three preset pause-end options one week, two weeks and
 * thirty days ahead. Each option stores a timestamp string from formatFutureIso together with a
 * display form of that string. Because both properties are lazy, their dates are fixed at first
 * access and do not move forward while the ViewModel lives.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.datetime.formatWeekdayDayMonthIso
import app.datetime.getDayOfMonth
import app.datetime.getYear
import app.datetime.toCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PauseDepositsViewModel : ViewModel() {
    /**
     * Calendar.MONTH is zero-based, so a date in March gives month 2, the same numbering
     * DatePickerDialog reports.
     */
    val selectedDate: MutableLiveData<CurrentDateInt> by lazy { MutableLiveData<CurrentDateInt>().apply { k(CurrentDateInt(
        System.currentTimeMillis().getDayOfMonth(),
        System.currentTimeMillis().toCalendar()
            .get(Calendar.MONTH),
        System.currentTimeMillis().getYear()
    )) } }
    val options: MutableLiveData<List<PausedDepositsView>> by lazy {
        MutableLiveData<List<PausedDepositsView>>().apply {
            // The monthly option is thirty fixed days, not one calendar month: from 31 January in
            // a non-leap year it ends on 2 March. Each offset is formatted twice, and each call
            // reads the clock anew.
            k(arrayListOf(
                PausedDepositsView(
                    iso8601 = formatFutureIso(DateUtils.WEEK_IN_MILLIS.times(1)),
                    date = (formatFutureIso(DateUtils.WEEK_IN_MILLIS.times(1))).formatWeekdayDayMonthIso(),
                    state = PausedDepositsStatus.WEEKLY
                ),
                PausedDepositsView(
                    iso8601 = formatFutureIso(DateUtils.WEEK_IN_MILLIS.times(2)),
                    date = (formatFutureIso(DateUtils.WEEK_IN_MILLIS.times(2))).formatWeekdayDayMonthIso(),
                    state = PausedDepositsStatus.BI_WEEKLY
                ),
                PausedDepositsView(
                    iso8601 = formatFutureIso(DateUtils.DAY_IN_MILLIS.times(30)),
                    date = (formatFutureIso(DateUtils.DAY_IN_MILLIS.times(30))).formatWeekdayDayMonthIso(),
                    state = PausedDepositsStatus.MONTHLY
                )
            ))
        }
    }

    companion object {
        /**
         * Adds the span to the current clock, e.g. WEEK_IN_MILLIS × 2 = 1,209,600,000 ms; across a
         * daylight-saving change the wall-clock hour shifts.
         */
        private fun formatFutureIso(futureTimeSpan: Long): String {
            val targetMillis = System.currentTimeMillis().plus(futureTimeSpan)
            // Formats with ASCII digits in the device's default time zone, with the zone offset appended.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            val date = Date(targetMillis)
            return simpleDateFormat.format(date)
        }
    }
}
