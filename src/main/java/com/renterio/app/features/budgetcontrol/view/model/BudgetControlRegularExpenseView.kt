/*
 * Adapts a regular expense into a flat display model for the budget-control list, and back into
 * the shape used to edit it. fromRegularExpense copies the record's fields and turns its id into a
 * string. getTextForFrequency builds a subtitle from the date and regularity. toUpdatingRegular
 * sends title, regularity and date on as name, frequency and nextDate.
 */
package com.renterio.app.features.budgetcontrol.view.model

import android.content.Context
import com.renterio.app.R
import com.renterio.app.features.regulars.model.Category
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.model.RegularityEnum
import com.renterio.app.features.regulars.model.RegularityEnum.MONTHLY
import com.renterio.app.features.regulars.model.RegularityEnum.QUARTERLY
import com.renterio.app.features.regulars.model.RegularityEnum.YEARLY
import com.renterio.app.features.regulars.model.UpdatingRegular
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.parseFormatToDayWithSuffix
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount

data class BudgetControlRegularExpenseView(
    val id: String,
    val title: String,
    val amount: Amount,
    val date: String,
    val category: Category,
    val recommendationId: String?,
    val regularityEnum: RegularityEnum,
    val externalAccountId: String?,
) {
    internal fun getTextForFrequency(context: Context): String {
        // The date must be in ISO8601_SIMPLE form. It is formatted as a day with a suffix before
        // the branch, even though the quarterly and yearly branches ignore it.
        val parsedFormattedDate = parseFormatToDayWithSuffix(
            context,
            date,
            DateFormat.ISO8601_SIMPLE,
        )

        // Monthly and every other unlisted regularity put the formatted day into their string.
        // Quarterly and yearly show fixed text with no date.
        return when (regularityEnum) {
            MONTHLY -> context.getString(
                R.string.monthlyRegularSubtitleKey,
                parsedFormattedDate,
            )

            QUARTERLY -> context.getString(R.string.quarterlyRegularSubtitleKey)
            YEARLY -> context.getString(R.string.yearlyRegularSubtitleKey)
            else -> context.getString(R.string.restRegularSubtitleKey, parsedFormattedDate)
        }
    }

    companion object {
        /**
         * Only the id is converted, through toSafeString. Every other field is copied unchanged.
         */
        fun fromRegularExpense(
            regularExpense: RegularExpense,
        ) = BudgetControlRegularExpenseView(
            id = regularExpense.id.toSafeString(),
            title = regularExpense.label,
            amount = regularExpense.forecastAmount,
            date = regularExpense.forecastAmountDate,
            category = regularExpense.category,
            recommendationId = regularExpense.recommendationId,
            regularityEnum = regularExpense.regularity,
            externalAccountId = regularExpense.externalAccountId,
        )
    }

    /**
     * The date string goes into nextDate unchanged, still in its original unformatted form.
     */
    fun toUpdatingRegular() = UpdatingRegular(
        name = title,
        amount = amount,
        category = category,
        frequency = regularityEnum,
        nextDate = date,
    )
}
