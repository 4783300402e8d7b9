/*
 * Pairs the savings amount and the future available amount in one data class.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.utilities.Amount

data class AccountSavingsScreenView(
    val savingsAmount: Amount,
    val futureAvailableAmount: Amount,
)
