/*
 * Builds the confirmation text shown for a created pocket. RegularPocket carries only a string
 * resource. InterestPocket holds an amount and an ISO 8601 date, and on each call formats the
 * amount for the device locale. It then fills its string resource with that amount and a phrase
 * for when the funds arrive.
 */
package com.renterio.app.features.savings.view.views

import android.content.Context
import android.text.format.DateUtils
import androidx.annotation.StringRes

import com.renterio.app.R
import com.renterio.ui.utils.getCurrentTimemillis
import com.renterio.ui.utils.getDayToday
import com.renterio.ui.utils.getFutureTimeDifference
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.isTomorrow
import com.renterio.ui.utils.isoTimeStampToDayMonthYearFormat
import com.renterio.ui.utils.parseISO8601toEpoch
import com.renterio.utilities.Amount
import com.renterio.utilities.blank

import java.io.Serializable

sealed class DescriptionState(@StringRes val stringId: Int) {
	@OptIn(ExperimentalStdlibApi::class)
	data class InterestPocket(
		private val amount: Amount,
		private val date: String
	) : DescriptionState(R.string.createPocketInterestTransferConfirmationKey), Serializable {

		/**
		 * This parses the date again on every read.
		 */
		private val areFundsArrivingTodayOrTomorrow: Boolean
			get() {
				val fundsArrivingDate = parseISO8601toEpoch(date)
				return DateUtils.isToday(fundsArrivingDate) || isTomorrow(fundsArrivingDate)
			}

		fun getDescriptionText(context: Context): String {
			val formattedAmount =
				amount.formatCurrency(context.getLocaleCompat())
			val fundsArrivingDate = parseISO8601toEpoch(date)

			// The order of the branches matters, because today and tomorrow are also under a week
			// away. For example, a date three days ahead fails the first test but is under
			// WEEK_IN_MILLIS, so it gets the weekday text. A date ten days ahead falls through to
			// the full date.
			return when {
				areFundsArrivingTodayOrTomorrow ->
					getContextualText(fundsArrivingDate, context, formattedAmount)
				getFutureTimeDifference(date) < DateUtils.WEEK_IN_MILLIS -> getTextWithDay(
					fundsArrivingDate,
					context,
					formattedAmount
				)
				else -> getTextOnDate(context, formattedAmount)
			}
		}

		private fun getContextualText(
			fundsArrivingDate: Long,
			context: Context,
			formattedAmount: String
		): String {
			// With DAY_IN_MILLIS resolution this gives a whole-day phrase such as today or
			// tomorrow, lowercased so it fits mid-sentence.
			val textTime = DateUtils.getRelativeTimeSpanString(
				fundsArrivingDate,
				getCurrentTimemillis(),
				DateUtils.DAY_IN_MILLIS
			).toString().lowercase(context.getLocaleCompat())

			return context.getString(stringId, formattedAmount, textTime)
		}

		private fun getTextWithDay(
			fundsArrivingDate: Long,
			context: Context,
			formattedAmount: String
		): String {
			val onDay = context.getString(R.string.onDayKey, getDayToday(fundsArrivingDate))

			return context.resources.getString(stringId, formattedAmount, onDay)
		}

		private fun getTextOnDate(context: Context, formattedAmount: String): String {
			// This uses the same onDayKey wrapper as the weekday case, but fills it with a
			// day-month-year date.
			val onDate = context.getString(
				R.string.onDayKey,
				isoTimeStampToDayMonthYearFormat(date, String.blank())
			)

			return context.resources.getString(stringId, formattedAmount, onDate)
		}
	}

	/**
	 * Carries only its string resource, with no amount or date to fill in.
	 */
	object RegularPocket : DescriptionState(R.string.createPocketConfirmationBodyKey), Serializable
}
