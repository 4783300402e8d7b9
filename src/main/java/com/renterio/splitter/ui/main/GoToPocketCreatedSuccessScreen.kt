/*
 * Event that carries the settlement estimate, amount and created pocket id to the success screen.
 */
package com.renterio.splitter.ui.main

import com.renterio.utilities.Amount

data class GoToPocketCreatedSuccessScreen(
    val settlementEstimate: String,
    val amount: Amount,
    val createdPocketId: String
): MainEvent
