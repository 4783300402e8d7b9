/*
 * Holds the settings bubbleBackground reads for the fill, corner radius and arrow placement; the
 * constructor is internal to this module.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BubbleState internal constructor(
    val fillColor: Color,
    val cornerRadius: Dp,
    val arrowPosition: ArrowPosition,
    val arrowWidth: Float,
    val arrowHeight: Float,
    val arrowOffset: Dp
)
