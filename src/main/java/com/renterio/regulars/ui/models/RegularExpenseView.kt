/*
 * Turns a domain regular expense into a UI model and builds a localized subtitle saying when it
 * recurs. The factory copies fields across, and getTextForFrequency reads the stored date and
 * regularity to choose a string resource.
 */
package com.renterio.regulars.ui.models

import android.content.Context
import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.RegularityEnum
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.DateFormat
import app.datetime.getDayOfMonth
import com.renterio.ui.utils.getDayOfMonthSuffix as getOrdinalSuffix
import com.renterio.app.R.string as StringIds

data class RegularExpenseView(
    val id: String,
    val title: String,
    val amount: Amount,
    val date: String,
    val emoji: String,
    val recommendationId: String?,
    private val regularityEnum: RegularityEnum
) {
    companion object {
        /**
         * The label becomes the title, and the forecast amount and its date fill amount and date;
         * regularity stays private and is read only by getTextForFrequency.
         */
        fun fromRegularExpense(regularExpense: RegularExpense): RegularExpenseView {
            return RegularExpenseView(
                id = regularExpense.id,
                title = regularExpense.label,
                amount = regularExpense.forecastAmount,
                date = regularExpense.forecastAmountDate,
                emoji = regularExpense.category.emoji,
                recommendationId = regularExpense.recommendationId,
                regularityEnum = regularExpense.regularity
            )
        }
    }

    fun getTextForFrequency(context: Context): String {
        // Day of month of the forecast date, followed by its ordinal suffix
        val day = getDayOfMonth(DateFormat.ISO8601_SIMPLE.getMillis(date))
        val dayWithSuffix = "$day${getOrdinalSuffix(context, day)}"

        // Quarterly and yearly subtitles take no day, though it is still computed; monthly and
        // every other regularity pass it as the format argument.
        return when (regularityEnum) {
            RegularityEnum.MONTHLY -> context.getString(StringIds.monthlyRegularSubtitleKey, dayWithSuffix)
            RegularityEnum.QUARTERLY ->  context.getString(StringIds.quarterlyRegularSubtitleKey)
            RegularityEnum.YEARLY ->  context.getString(StringIds.yearlyRegularSubtitleKey)
            else ->  context.getString(StringIds.restRegularSubtitleKey, dayWithSuffix)
        }
    }
}
