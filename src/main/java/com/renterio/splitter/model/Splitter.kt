/*
 * Groups splits under one id and preset, defaulting to no splits and CUSTOM.
 */
package com.renterio.splitter.model

data class Splitter(
    val splits: List<Split> = emptyList(),
    val id: String = "",
    val preset: Preset = Preset.CUSTOM,
)
