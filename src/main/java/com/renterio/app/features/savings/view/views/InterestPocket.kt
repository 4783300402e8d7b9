/*
 * Pairs an account to create with its balance and rate text, defaulting to zero and an empty
 * string.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class InterestPocket(
    val accountToCreate: CreateAccount,
    val availableBalance: Amount = Amount(0.0),
    val ratePercentage: String = String.empty()
)
