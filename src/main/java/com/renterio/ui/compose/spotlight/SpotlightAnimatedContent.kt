/*
 * Renders the spotlight's tap layer and its tooltip bubble inside an animated visibility scope.
 * Each caller action is wrapped so that it also sets visibleState to false, and the wrapped
 * actions are passed to SpotlightTapOverlay. The arrow corner is then picked from the direction.
 * The bubble writes its measured size into tooltipSizeState, and TooltipOffsetProvider reads that
 * state to place the bubble, so the size measured in layout feeds the placement that follows.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset

class SpotlightAnimatedContent(
    private val anchorCoordinates: TargetCoordinates,
    private val highlightPadding: Float,
    private val onClickOutside: () -> Unit, // Action for tapping the overlay
    private val onClickHighlighted: () -> Unit, // Action for tapping inside the circle
    private val direction: SpotlightPositionDirection,
    private val horizontalGap: Float,
    private val verticalGap: Float,
    private val title: String,
    private val message: String,
    private val arrowWidth: Float,
    private val arrowHeight: Float,
    private val visibleState: MutableState<Boolean>,
    private val tooltipSizeState: MutableState<IntSize>
) {

    /**
     * Because this is an operator extension on AnimatedVisibilityScope, an instance can be called
     * like a function wherever that scope is the receiver.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Keyed only on the callback, so the wrapper is rebuilt only when the caller passes a new
        // lambda; the caller's action runs before visibleState is cleared.
        val clickOutsideAndDismiss = remember(onClickOutside) {
            {
                onClickOutside()
                visibleState.value = false
            }
        }

        val clickHighlightedAndDismiss = remember(onClickHighlighted) {
            {
                onClickHighlighted()
                visibleState.value = false
            }
        }

        SpotlightTapOverlay(
            target = anchorCoordinates,
            radius = highlightPadding,
            onClickOverlay = clickOutsideAndDismiss,
            onClickDismiss = clickHighlightedAndDismiss
        )

        // Bubbles below the target (BOTTOM_*) get their arrow on the top edge, and RIGHT_TO_LEFT
        // puts it on the right corner, which matches the right-edge alignment
        // TooltipOffsetProvider uses for those directions.
        val tooltipArrowPosition = when (direction) {
            SpotlightPositionDirection.BOTTOM_RIGHT_TO_LEFT -> ArrowPosition.TOP_RIGHT
            SpotlightPositionDirection.BOTTOM_LEFT_TO_RIGHT -> ArrowPosition.TOP_LEFT
            SpotlightPositionDirection.TOP_RIGHT_TO_LEFT -> ArrowPosition.BOTTOM_RIGHT
            SpotlightPositionDirection.TOP_LEFT_TO_RIGHT -> ArrowPosition.BOTTOM_LEFT
        }

        // Records the measured tooltip size so the offset can be computed from it
        val onTooltipPositioned: (LayoutCoordinates) -> Unit = remember {
            { tooltipSizeState.value = it.size }
        }

        // onGloballyPositioned comes before offset in the chain, so it reports the bubble's
        // measured size, which the offset does not change.
        val tooltipBaseModifier =
            Modifier.onGloballyPositioned(onTooltipPositioned)

        val offsetProvider = remember(anchorCoordinates, highlightPadding, horizontalGap, direction, verticalGap) {
            TooltipOffsetProvider(
                anchorCoordinates = anchorCoordinates,
                verticalGap = highlightPadding,
                horizontalGap = horizontalGap,
                direction = direction,
                arrowOffset = verticalGap,
                tooltipSizeState = tooltipSizeState
            )
        }

        // Modifier.offset runs the provider lambda at placement time, so a change in
        // tooltipSizeState moves the bubble without recomposing it; until a size is reported, the
        // offset is computed from the state's starting size.
        SpotlightBubble(
            title = title,
            subtitle = message,
            arrowPosition = tooltipArrowPosition,
            modifier = tooltipBaseModifier.offset(offsetProvider),
            arrowWidth = arrowWidth.dp,
            arrowHeight = arrowHeight.dp
        )
    }
}
