/*
 * Selects the confirmation text shown after a pocket is created. A regular pocket carries only its
 * string resource, while an interest pocket formats its resource with the amount and a phrase for
 * when the funds arrive. Both variants are Serializable.
 */
package com.renterio.pockets.ui.create

import android.content.Context
import android.text.format.DateUtils
import com.renterio.utilities.Amount
import app.datetime.formatDayMonthYearOrDefault
import app.datetime.getDayOfWeekName
import app.datetime.parseIsoMillis
import app.datetime.toCalendar
import java.io.Serializable
import java.time.format.TextStyle
import com.renterio.rest.utils.empty
import com.renterio.ui.utils.getLocaleCompat as getLocale
import app.resources2.AppStrings

sealed class DescriptionState(val stringId: Int) {
    internal object RegularPocket : DescriptionState(AppStrings.createPocketConfirmationBodyKey), Serializable

    internal data class InterestPocket(private val amount: Amount, private val date: String) : DescriptionState(AppStrings.createPocketInterestTransferConfirmationKey), Serializable {
        /**
         * Arrival today or tomorrow gives a relative phrase. A date less than a week away gives
         * the weekday name, and so does any past date, because its difference is negative. A later
         * date gives the formatted date, so one five days out reads as a full weekday name and one
         * ten days out as a date.
         */
        fun getDescriptionText(context: Context): String {
            val amountText = amount.formatCurrency(context.getLocale())
            val timeMillisToUse = parseIsoMillis(date)

            return if (areFundsArrivingTodayOrTomorrow) {
                getContextualText(timeMillisToUse, context, amountText)
            } else {
                val arrivalDateTime = toCalendar(parseIsoMillis(date))
                val millisUntilArrival = arrivalDateTime.timeInMillis - System.currentTimeMillis()
                val isLessThanOneWeekUntilArrival = millisUntilArrival < WEEK_IN_MILLIS

                if (isLessThanOneWeekUntilArrival) {
                    getTextWithDay(timeMillisToUse, context, amountText)
                } else {
                    getTextOnDate(context, amountText)
                }
            }
        }

        private val areFundsArrivingTodayOrTomorrow: Boolean
            get() {
                val millisFromDate = parseIsoMillis(date)

                // Subtracting one day tests for tomorrow: a date tomorrow at 09:00 minus 24 hours
                // falls today, so isToday is true.
                return DateUtils.isToday(millisFromDate) || DateUtils.isToday(millisFromDate - DAY_IN_MILLIS)
            }

        private fun getContextualText(arrivalTime: Long, context: Context, amountText: String): String {
            // A minimum resolution of one day makes the platform return day-level phrases.
            // Lowercasing in the context's locale lets a capitalised phrase sit inside the
            // sentence.
            val relativeTime = DateUtils.getRelativeTimeSpanString(arrivalTime, System.currentTimeMillis(), DAY_IN_MILLIS).toString()
            val locale = context.getLocale()
            val adjustedTime = relativeTime.lowercase(locale)

            // The stringId resource takes two format arguments, the amount text and then the time
            // phrase.
            return context.getString(stringId, amountText, adjustedTime)
        }

        private fun getTextOnDate(context: Context, amountText: String): String {
            String.empty()
            return context.resources.getString(
                stringId,
                amountText,
                context.getString(AppStrings.onDayKey, formatDayMonthYearOrDefault(0, 4, date, " ")),
            )
        }

        /**
         * Uses the full-style name of the arrival's weekday as the day argument.
         */
        private fun getTextWithDay(arrivalTime: Long, context: Context, amountText: String): String = context.resources.getString(stringId, amountText, context.getString(AppStrings.onDayKey, getDayOfWeekName(arrivalTime, TextStyle.FULL)))
    }

    companion object {
        /**
         * One day is 86,400,000 ms and one week is 604,800,000 ms. The L suffix makes the product
         * a Long.
         */
        private const val DAY_IN_MILLIS = 1000 * 60 * 60 * 24L
        private const val WEEK_IN_MILLIS = 7 * DAY_IN_MILLIS
    }
}
