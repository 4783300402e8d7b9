/*
 * Carries the rule ID, the chosen pay-day schedule and the amount into the confirmation screen. It
 * is Serializable so it can be passed as a navigation argument.
 */
package com.renterio.savers_impl.ui.payday.confirmation

import com.renterio.savers_impl.ui.payday.setup.PayDayChoice
import com.renterio.utilities.Amount
import java.io.Serializable

data class PayDayConfirmationNavigationDetails(
    val savingRuleID: String,
    val payDayChoice: PayDayChoice,
    val payDayAmount: Amount
) : Serializable
