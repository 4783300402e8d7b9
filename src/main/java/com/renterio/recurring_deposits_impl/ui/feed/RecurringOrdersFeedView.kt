/*
 * The header shown above each date group of the feed: its date, its amount, and whether the date
 * is upcoming or past.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import com.renterio.utilities.Amount
import java.time.LocalDate

object RecurringOrdersFeedView {
    data class Header(
        val date: LocalDate,
        val amount: Amount,
        val type: DateType,
    ) {
        enum class DateType {
            UPCOMING,
            PAST
        }
    }
}
