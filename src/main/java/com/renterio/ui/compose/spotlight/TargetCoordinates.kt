/*
 * Holds a target's top-left offset and size plus verticalOffsetY, each defaulting to zero.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

data class TargetCoordinates(
    val verticalOffsetY: Int = 0,
    val offset: Offset = Offset.Zero,
    val size: IntSize = IntSize.Zero,
)
