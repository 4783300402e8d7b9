/*
 * An allowance amount with its currency, both held as plain strings.
 */
package com.renterio.app.features.investments.models

data class FiscalYearAllowance(val amount: String, val currency: String)
