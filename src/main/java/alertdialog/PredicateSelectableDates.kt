@file:OptIn(ExperimentalMaterial3Api::class)

package alertdialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate

/**
 * Without a predicate everything is selectable; otherwise the predicate alone decides each year
 * and date.
 */
class PredicateSelectableDates(
    val isSelectable: ((LocalDate) -> Boolean)? = null
) : SelectableDates {
    // A year is checked through today's date moved into that year.
    override fun isSelectableYear(year: Int): Boolean =
        isSelectable?.invoke(LocalDate.now().withYear(year)) ?: true

    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        isSelectable?.invoke(millisToLocalDate(utcTimeMillis)) ?: true
}
