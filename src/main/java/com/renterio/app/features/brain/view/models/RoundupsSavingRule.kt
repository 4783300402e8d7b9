/*
 * Holds a rule id plus round-up and pound-up flags, defaulting off.
 */
package com.renterio.app.features.brain.view.models

data class RoundupsSavingRule (
    val id: String = "",
    val roundupsEnabled: Boolean = false,
    val poundupsEnabled: Boolean = false
)
