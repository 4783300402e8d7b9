/*
 * A deposits amount and its currency as plain strings, a separate type from FiscalYearAllowance.
 */
package com.renterio.app.features.investments.models

data class FiscalYearDeposits(val amount: String, val currency: String)
