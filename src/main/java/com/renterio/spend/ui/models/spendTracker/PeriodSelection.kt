/*
 * Describes which month the spend tracker shows, the callback that changes that choice, and labels
 * for both candidate months. Each default MonthYear is computed from the device clock when the
 * object is built, so it stays fixed after that.
 */
package com.renterio.spend.ui.models.spendTracker

import java.time.LocalDate
import java.util.Locale

data class PeriodSelection(
    val monthChoice: MonthChoice = MonthChoice.CURRENT,
    val onSelect: (MonthChoice) -> Unit = {},
    val previousMonth: MonthYear = MonthChoice.PREVIOUS.getMonthYear(),
    val currentMonth: MonthYear = MonthChoice.CURRENT.getMonthYear()
) {
    companion object {
        /**
         * Builds a MonthYear from LocalDate.now(), labelled with the month's short name in the
         * default locale, such as "Mar" for an English locale.
         */
        fun MonthChoice.getMonthYear(): MonthYear {
            return when (this) {
                MonthChoice.CURRENT -> MonthYear(
                    LocalDate.now().monthValue,
                    LocalDate.now().year,
                    LocalDate.now().month.getDisplayName(
                        java.time.format.TextStyle.SHORT,
                        Locale.getDefault()
                    )
                )

                MonthChoice.PREVIOUS -> {
                    // A previous month of December belongs to the prior year
                    if (LocalDate.now().minusMonths(1).monthValue < 12) {
                        // A previous month of 1 to 11 stays in the current year: in month 3 this
                        // gives month 2 of the same year.
                        MonthYear(
                            LocalDate.now().minusMonths(1).monthValue,
                            LocalDate.now().year,
                            LocalDate.now().minusMonths(1).month.getDisplayName(
                                java.time.format.TextStyle.SHORT,
                                Locale.getDefault()
                            )
                        )
                    } else {
                        // Only reached in month 1, where minusMonths(1) yields month 12, so the
                        // year is reduced by one.
                        MonthYear(
                            LocalDate.now().minusMonths(1).monthValue,
                            LocalDate.now().year - 1,
                            LocalDate.now().minusMonths(1).month.getDisplayName(
                                java.time.format.TextStyle.SHORT,
                                Locale.getDefault()
                            )
                        )
                    }
                }
            }
        }
    }
}
