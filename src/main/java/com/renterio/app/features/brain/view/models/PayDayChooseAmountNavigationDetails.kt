/*
 * Carries a saving rule's ID, its pay day choice and an amount together as one Serializable value.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount
import java.io.Serializable

data class PayDayChooseAmountNavigationDetails(
    val savingRuleID: String,
    val payDayChoice: PayDayChoice,
    val payDayAmount: Amount
) : Serializable
