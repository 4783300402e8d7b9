/*
 * Carries the same three fields as the choose-amount details, but as a distinct type for the
 * confirmation step.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount
import java.io.Serializable

data class PayDayConfirmationNavigationDetails(
    val savingRuleID: String,
    val payDayChoice: PayDayChoice,
    val payDayAmount: Amount
) : Serializable
