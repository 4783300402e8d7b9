/*
 * Holds one integer-percentage share of a splitter, with its destination and optional target.
 */
package com.renterio.app.features.brain.models

data class Split(
    val destination: String = "",
    val percentage: Int = 0,
    val id: String = "",
    val targetType: String = "",
    val target: SplitterTarget? = null,
)
