/*
 * Carries changes for the saving rule with the given id; every other field is nullable and
 * defaults to null.
 */
package com.renterio.app.features.brain.models

import com.renterio.utilities.Amount

data class UpdatePayDaysSavingRule(
    val id: String,
    val fixedAmount: Amount? = null,
    val monthDay: Int? = null,
    val weekDay: Int? = null,
    val weekDayOccurrence: String? = null,
    val frequency: String? = null,
    val disabledBefore: String? = null,
    val lastSavedOn: String? = null
)
