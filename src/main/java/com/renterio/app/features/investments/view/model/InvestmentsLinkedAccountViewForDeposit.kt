/*
 * Carries a linked account's name, AmountView balance and a usable-mandate flag.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.app.features.brain.view.models.AmountView

data class InvestmentsLinkedAccountViewForDeposit(
    val name: String,
    val availableBalanceAmount: AmountView,
    val useableMandate: Boolean
)
