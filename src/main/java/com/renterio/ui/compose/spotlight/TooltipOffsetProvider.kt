/*
 * Computes the tooltip's pixel offset from the target's bounds, the gaps and the tooltip size held
 * in tooltipSizeState. Horizontally, the tooltip either starts arrowOffset left of the target's
 * center or ends arrowOffset right of it. Vertically, it goes below or above the target, as chosen
 * by the direction.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class TooltipOffsetProvider(
    private val anchorCoordinates: TargetCoordinates,
    private val verticalGap: Float,
    private val horizontalGap: Float,
    private val direction: SpotlightPositionDirection,
    private val arrowOffset: Float,
    private val tooltipSizeState: MutableState<IntSize>
) : (Density) -> IntOffset {

    /**
     * The size state is read on every call, so the result follows the latest measured size; a zero
     * size places the TOP_* variants as if the tooltip had no height.
     */
    override fun invoke(offsetDensity: Density): IntOffset {
        val tooltipSize = tooltipSizeState.value
        val tooltipWidthPx = tooltipSize.width.toFloat()
        val tooltipHeightPx = tooltipSize.height.toFloat()

        val targetTopY = anchorCoordinates.offset.y
        val targetBottomY = targetTopY + anchorCoordinates.size.height

        val targetLeftX = anchorCoordinates.offset.x

        val targetCenterX = targetLeftX + anchorCoordinates.size.width / 2
        val targetHalfHeight = anchorCoordinates.size.height / 2

        // With target x 100, width 80 and arrowOffset 16, the center is 140: left alignment gives
        // 124, and a 200 px wide tooltip right-aligned gives 140 + 16 - 200 = -44.
        val offsetAlignedToEventLeft = (targetCenterX - arrowOffset).roundToInt()
        val offsetAlignedToEventRight = (targetCenterX + arrowOffset - tooltipWidthPx).roundToInt()

        // Both values are used as the y component. With target top 200, height 40, verticalGap 8
        // and horizontalGap 4, the below value is 240 + 8 - 20 + 4 = 232; for a 60 px tall
        // tooltip, the above value is 200 - 8 + 20 - 60 - 4 = 148.
        val xOffsetBelow = targetBottomY + verticalGap - targetHalfHeight + horizontalGap
        val xOffsetAbove = targetTopY - verticalGap + targetHalfHeight - tooltipHeightPx - horizontalGap

        // RIGHT_TO_LEFT directions take the right-aligned x and LEFT_TO_RIGHT directions the
        // left-aligned x; BOTTOM_* take the below y and TOP_* the above y.
        return when (direction) {
            SpotlightPositionDirection.BOTTOM_RIGHT_TO_LEFT -> {
                IntOffset(
                    offsetAlignedToEventRight,
                    xOffsetBelow.roundToInt()
                )
            }
            SpotlightPositionDirection.BOTTOM_LEFT_TO_RIGHT -> {
                IntOffset(
                    offsetAlignedToEventLeft,
                    xOffsetBelow.roundToInt()
                )
            }
            SpotlightPositionDirection.TOP_RIGHT_TO_LEFT -> {
                IntOffset(offsetAlignedToEventRight, xOffsetAbove.roundToInt())
            }
            SpotlightPositionDirection.TOP_LEFT_TO_RIGHT -> {
                IntOffset(offsetAlignedToEventLeft, xOffsetAbove.roundToInt())
            }
        }
    }
}
