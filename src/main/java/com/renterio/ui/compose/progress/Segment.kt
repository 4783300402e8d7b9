/*
 * Holds one segment: its percent of the bar's free width and a color string for parseColor.
 */
package com.renterio.ui.compose.progress

data class Segment(
    val percentage: Double,
    val color: String,
)
