package com.renterio.savers_impl.ui.payday.own_amount

import com.renterio.savers_impl.ui.payday.setup.PayDayChoice
import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * Navigation details for entering an own payday saving amount.
 *
 * @param savingRuleID The ID of the saving rule.
 * @param payDayChoice The chosen payday option.
 * @param savingAmount The saving amount.
 */
data class PayDayEnterOwnAmountNavigationDetails(
        val savingRuleID: String,
        val payDayChoice: PayDayChoice,
        val savingAmount: Amount,
): Serializable
