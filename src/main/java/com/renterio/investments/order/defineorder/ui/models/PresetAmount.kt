/*
 * Preset amount whose value fills the amount field, separate from its display text.
 */
package com.renterio.investments.order.defineorder.ui.models

data class PresetAmount(
    val value: String,
    val displayValue: String,
)
