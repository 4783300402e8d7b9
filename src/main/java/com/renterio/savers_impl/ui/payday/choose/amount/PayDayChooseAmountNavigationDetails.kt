/*
 * Serializable so it can travel as a navigation argument, carrying the saving rule ID, chosen pay
 * day option and its amount.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import com.renterio.savers_impl.ui.payday.setup.PayDayChoice
import com.renterio.utilities.Amount
import java.io.Serializable

data class PayDayChooseAmountNavigationDetails(
    val savingRuleID: String,
    val payDayChoice: PayDayChoice,
    val payDayAmount: Amount
) : Serializable
