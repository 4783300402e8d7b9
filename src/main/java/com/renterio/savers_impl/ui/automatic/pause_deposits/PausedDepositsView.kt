/*
 * Preset pause option: timestamp string, its display text and its preset.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits

data class PausedDepositsView(
    val iso8601: String,
    val date: String,
    val state: PausedDepositsStatus
)
