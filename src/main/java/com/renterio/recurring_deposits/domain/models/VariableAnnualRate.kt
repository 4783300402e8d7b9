/*
 * Holds three rate strings, and data class equality compares all three.
 */
package com.renterio.recurring_deposits.domain.models

data class VariableAnnualRate(
    val nextUpdate: String,
    val latestValue: String,
    val lastUpdate: String
)
