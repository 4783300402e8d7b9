/*
 * Renders one month of a year's statement list as a clickable row, with the month name localized
 * to the device's first configured locale. A click reports that month together with the year fixed
 * at construction.
 */
package com.renterio.pockets.ui.details.statements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.resources.DrawableRes
import java.time.Month
import java.time.Year
import java.time.format.TextStyle

class MonthItemContent(
    private val items: List<Month>,
    private val onMonthSelected: (month: Month, year: Year) -> Unit,
    private val year: Year
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, or this throws.
        val month = items[index]
        val context = LocalConfiguration.current

        val locale = context.locales[0]

        val monthNarrowFullName = month.getDisplayName(TextStyle.FULL_STANDALONE, locale)

        // The standalone full name is preferred; if it comes back blank, the format-style full
        // name is used instead.
        val monthFullName =
            monthNarrowFullName.ifBlank { month.getDisplayName(TextStyle.FULL, locale) }

        StatementRow(
            title = monthFullName,
            monthIcon = DrawableRes.ic_withdrawl,
            onClick = { onMonthSelected(month, year) }
        )
    }
}
