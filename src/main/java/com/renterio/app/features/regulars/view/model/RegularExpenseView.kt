/*
 * Adapts a RegularExpense for list display. fromRegularExpense copies the forecast amount, the
 * forecast date, the category emoji and the recommendation id. The view then derives its ring
 * colour, a short date and a frequency subtitle from those fields and a Context. Dates stay as
 * strings and are parsed as ISO8601_SIMPLE each time a formatter runs.
 */
package com.renterio.app.features.regulars.view.model

import android.content.Context
import com.renterio.app.R
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.model.RegularityEnum
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.parseFormatToDayMonthShort
import com.renterio.ui.utils.parseFormatToDayWithSuffix
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount

/**
 * regularityEnum is private, but as a data class constructor property it still takes part in
 * equals, hashCode and copy.
 */
data class RegularExpenseView(
    val id: String,
    val title: String,
    val amount: Amount,
    val date: String,
    val emoji: String,
    val recommendationId: String?,
    private val regularityEnum: RegularityEnum
) {

    /**
     * A non-null recommendationId is what marks an expense as having a recommendation, and the
     * outer circle colour depends on it.
     */
    fun hasRecommendation() = recommendationId != null

    /**
     * Resolves a theme attribute instead of a fixed colour, so the result follows the Context's
     * theme. It gives textDangerColour when a recommendation exists and colorPrimary otherwise.
     */
    fun getOuterCircleColor(context: Context): Int =
        context.getThemedColor(
            if (hasRecommendation())
                R.attr.textDangerColour
            else
                R.attr.colorPrimary
        )

    fun getShortDate(): CharSequence = parseFormatToDayMonthShort(date, DateFormat.ISO8601_SIMPLE)

    /**
     * Only MONTHLY and the fallback branch put the suffixed day into their strings. The day is
     * still parsed first for QUARTERLY and YEARLY, where it goes unused.
     */
    internal fun getTextForFrequency(context: Context): String {
        val day = parseFormatToDayWithSuffix(context, date, DateFormat.ISO8601_SIMPLE)
        return when (regularityEnum) {
            RegularityEnum.MONTHLY -> context.getString(R.string.monthlyRegularSubtitleKey, day)
            RegularityEnum.QUARTERLY -> context.getString(R.string.quarterlyRegularSubtitleKey)
            RegularityEnum.YEARLY -> context.getString(R.string.yearlyRegularSubtitleKey)
            else -> context.getString(R.string.restRegularSubtitleKey, day)
        }
    }

    companion object {
        fun fromRegularExpense(regularExpense: RegularExpense) = RegularExpenseView(
            id = regularExpense.id.toSafeString(),
            title = regularExpense.label,
            amount = regularExpense.forecastAmount,
            date = regularExpense.forecastAmountDate,
            emoji = regularExpense.category.emoji,
            recommendationId = regularExpense.recommendationId,
            regularityEnum = regularExpense.regularity
        )
    }
}
