package com.renterio.ui.compose.spotlight

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * The spotlight popup's content: while [ready] holds, the dimmed overlay with its cut-out around
 * [target] and the arrowed bubble fade in over [animationDuration] ms. A tap outside the cut-out
 * calls [onClickDismiss], one inside it [onClickNext]; either hides the spotlight.
 */
@Composable
fun SpotlightPopupContent(
    modifier: Modifier,
    animationDuration: Int,
    ready: MutableState<Boolean>,
    target: TargetCoordinates,
    direction: SpotlightPositionDirection,
    spotlightRadius: Float,
    onClickDismiss: () -> Unit,
    onClickNext: () -> Unit,
    spotlightWidth: Float,
    arrowWidth: Dp,
    arrowHeight: Dp,
    title: String,
    subtitle: String,
    arrowOffset: Float,
    bubbleSize: MutableState<IntSize>,
) {
    AnimatedVisibility(
        visible = ready.value,
        modifier = modifier,
        enter = fadeIn(tween(animationDuration)),
        exit = fadeOut(tween(animationDuration)),
    ) {
        val scope = this
        with(
            SpotlightAnimatedContent(
                anchorCoordinates = target,
                highlightPadding = spotlightRadius,
                onClickOutside = onClickDismiss,
                onClickHighlighted = onClickNext,
                direction = direction,
                horizontalGap = spotlightWidth,
                verticalGap = arrowOffset,
                title = title,
                message = subtitle,
                arrowWidth = arrowWidth.value,
                arrowHeight = arrowHeight.value,
                visibleState = ready,
                tooltipSizeState = bubbleSize,
            ),
        ) { scope() }
    }
}
