/*
 * Carries the deposited amount as an event for the welcome screen.
 */
package com.renterio.savers_impl.ui.welcome

import com.renterio.utilities.Amount

data class DepositSuccess(
    val amount: Amount
) : WelcomeUiEvent
