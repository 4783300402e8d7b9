package com.renterio.spend.ui.models.alneNia

import com.renterio.spend.domain.models.AlneNia
import com.renterio.spend.domain.models.Bills
import com.renterio.spend.domain.models.Months

/**
 * The bill tracker tile of the spend overview from the month's bills: paid, upcoming and total,
 * the paid share of the total as progress (0 with no total), and the month's name.
 */
fun Bills.toAlneNia(): AlneNia = AlneNia(
    paidAmount = overview.paid,
    upcomingAmount = overview.upcoming,
    total = overview.totals,
    progress = if (overview.totals.amount > 0) (overview.paid.amount / overview.totals.amount).toFloat() else 0f,
    month = if (month == Months.UNKNOWN) "" else month.name.lowercase().replaceFirstChar { it.uppercase() }
)
