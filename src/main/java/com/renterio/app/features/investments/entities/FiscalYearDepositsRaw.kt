/*
 * Holds a fiscal-year deposits amount and currency as nullable strings; empty() sets both to
 * String.empty(), not null.
 */
package com.renterio.app.features.investments.entities

import com.renterio.ui.utils.empty

data class FiscalYearDepositsRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {
    companion object {
        fun empty(): FiscalYearDepositsRaw = FiscalYearDepositsRaw(String.empty(), String.empty())
    }
}
