/*
 * Holds a fiscal-year allowance amount and currency as nullable strings; empty() sets both to
 * String.empty() instead of null.
 */
package com.renterio.app.features.investments.entities

import com.renterio.ui.utils.empty

data class FiscalYearAllowanceRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {
    companion object {
        fun empty(): FiscalYearAllowanceRaw = FiscalYearAllowanceRaw(String.empty(), String.empty())
    }
}
