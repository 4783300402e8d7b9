/*
 * Holds one month's spending summary: whether regulars exist, which month, its total and the
 * per-bill amounts.
 */
package com.renterio.spend.ui.models.alneNia

import com.renterio.spend.domain.models.Months
import com.renterio.utilities.Amount

data class Spending(
    val hasRegulars: Boolean = false,
    val month: Months = Months.JANUARY,
    val total: Amount = Amount(),
    val breakDown: List<AlneNiaView.BillsAmount> = emptyList(),
)
