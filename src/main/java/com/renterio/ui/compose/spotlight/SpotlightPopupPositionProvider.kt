/*
 * Places a popup by centering it in the window, then shifting it down by the anchor's
 * verticalOffsetY.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class SpotlightPopupPositionProvider(
    private val anchor: TargetCoordinates
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // This is integer division: a 1080x1920 window with 400x300 content gives x = 340 and y =
        // 810 before the shift, and content larger than the window gives a negative offset.
        val x = (windowSize.width - popupContentSize.width) / 2
        val y = (windowSize.height - popupContentSize.height) / 2

        return IntOffset(x, y + anchor.verticalOffsetY)
    }
}
