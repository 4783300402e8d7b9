/*
 * Holds a preset name and its list of splits; every field defaults to empty.
 */
package com.renterio.app.features.brain.models

data class Splitter(
    val preset: String = "",
    val splits: List<Split> = emptyList(),
    val id: String = ""
)
