/*
 * Adapts an optional LocalDate predicate to Material 3's SelectableDates so the picker can disable
 * days and years; without a predicate, everything is allowed.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package alertdialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate
import java.time.Year

class PredicateSelectableDates(
    val isSelectable: ((LocalDate) -> Boolean)? = null
) : SelectableDates {
    // A year is selectable when the predicate allows any date in it.
    override fun isSelectableYear(year: Int): Boolean =
        isSelectable?.let { p -> (1..Year.of(year).length()).any { p(LocalDate.ofYearDay(year, it)) } } ?: true

    /**
     * Picker millis are UTC midnights, so reading them in UTC gives the day shown, for example 0
     * becomes 1970-01-01.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        isSelectable?.invoke(millisToLocalDate(utcTimeMillis)) ?: true
}
