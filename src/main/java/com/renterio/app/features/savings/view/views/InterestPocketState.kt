/*
 * Mirrors InterestPocket's fields: an account to create, a balance defaulting to zero, and rate
 * text defaulting empty.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class InterestPocketState(
    val accountToCreate: CreateAccount,
    val availableBalance: Amount = Amount(0.0),
    val ratePercentage: String = String.empty()
)
