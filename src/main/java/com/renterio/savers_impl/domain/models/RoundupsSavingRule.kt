/*
 * A rule id with two on/off flags; by default the id is empty and both flags are off.
 */
package com.renterio.savers_impl.domain.models

data class RoundupsSavingRule(
    val id: String = "",
    val roundupsEnabled: Boolean = false,
    val poundupsEnabled: Boolean = false,
)
