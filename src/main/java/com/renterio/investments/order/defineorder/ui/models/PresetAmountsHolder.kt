/*
 * Inline value class giving a list of preset amounts its own type.
 */
package com.renterio.investments.order.defineorder.ui.models

@JvmInline
value class PresetAmountsHolder(
    val presets: List<PresetAmount>,
)
