package com.renterio.app.features.savings.view.views

import com.renterio.app.R
import com.renterio.utilities.Amount

/**
 * Immutable transfer screen state: three balances, a colour attribute defaulting to the main text
 * colour, and an error flag defaulting to false.
 */
data class TransferState(
    val primaryBalance: Amount,
    val primaryBalanceToShow: Amount,
    val interestBalance: Amount,
    val primaryBalanceColorAttr: Int = R.attr.textMainColour,
    val showError: Boolean = false
)
