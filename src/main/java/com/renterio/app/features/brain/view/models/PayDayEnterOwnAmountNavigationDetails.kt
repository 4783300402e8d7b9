/*
 * Carries the rule ID, the pay day choice and the saving amount as one Serializable value for the
 * own-amount step.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount
import java.io.Serializable

data class PayDayEnterOwnAmountNavigationDetails(
    val savingRuleID: String,
    val payDayChoice: PayDayChoice,
    val savingAmount: Amount
) : Serializable
