/*
 * Highlights a target composable with a spotlight and a bubble drawn in a popup. The
 * content-wrapping overload records where its content sits in the root on every layout and passes
 * those bounds to the coordinate-based overload. That overload converts sizes to pixels, works out
 * the spotlight radius and arrow offset, and delays the dimmed flag before handing everything to
 * SpotlightPopupContent. SpotlightTapOverlay is the full-size layer that draws the spotlight and
 * routes taps.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import kotlinx.coroutines.delay

@Composable
fun ShowcaseSpotlight(
    title: String,
    subtitle: String,
    direction: SpotlightPositionDirection,
    modifier: Modifier = Modifier,
    spotlightPadding: Dp,
    width: Dp = 8.dp,
    dimmed: Boolean,
    animationDuration: Int = 700,
    duration: Long = 300,
    onClickDismiss: () -> Unit,
    onClickNext: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Starts at zero offset and size, so until the first layout pass the spotlight sits at the
    // root origin with a radius of only the padding.
    val targetCoordinates = remember { mutableStateOf(TargetCoordinates()) }
    Box(
        modifier =
            modifier.onGloballyPositioned { layoutCoordinates ->
                targetCoordinates.value =
                    TargetCoordinates(
                        verticalOffsetY = 0,
                        offset = layoutCoordinates.boundsInRoot().topLeft,
                        size = layoutCoordinates.size,
                    )
            },
        propagateMinConstraints = true,
    ) {
        content()
        ShowcaseSpotlight(
            title = title,
            subtitle = subtitle,
            coordinates = targetCoordinates.value,
            direction = direction,
            spotlightPadding = spotlightPadding,
            width = width,
            dimmed = dimmed,
            animationDuration = animationDuration,
            duration = duration,
            onClickDismiss = onClickDismiss,
            onClickNext = onClickNext,
        )
    }
}

@Composable
fun ShowcaseSpotlight(
    title: String,
    subtitle: String,
    coordinates: TargetCoordinates,
    direction: SpotlightPositionDirection,
    modifier: Modifier = Modifier,
    spotlightPadding: Dp,
    width: Dp,
    dimmed: Boolean,
    animationDuration: Int,
    duration: Long,
    arrowWidth: Dp = 22.dp,
    arrowHeight: Dp = 14.dp,
    onClickDismiss: () -> Unit,
    onClickNext: () -> Unit,
) {
    val density = LocalDensity.current
    val ready = remember { mutableStateOf(false) }
    val bubbleSize = remember { mutableStateOf(IntSize.Zero) }
    val spotlightWidthPx = with(density) { width.toPx() }
    // Example for the radius below: a 100x40px target with 16px padding gives 16 + 100 / 2 = 66px.
    val spotlightPaddingPx = with(density) { spotlightPadding.toPx() }
    // The spotlight circle covers the larger side of the target plus the padding.
    val spotlightRadius = spotlightPaddingPx + maxOf(coordinates.size.height, coordinates.size.width) / 2f
    // Gap between the target and the bubble: half the arrow width plus the arrow height, which is
    // 22 / 2 + 14 = 25dp with the defaults.
    val arrowOffsetPx = with(density) { (arrowWidth / 2 + arrowHeight).toPx() }

    // Keyed on dimmed, so each change cancels any pending wait and starts a new one; ready follows
    // dimmed only after duration milliseconds, both when turning on and when turning off.
    LaunchedEffect(dimmed) {
        delay(duration)
        ready.value = dimmed
    }
    Popup(
        popupPositionProvider = SpotlightPopupPositionProvider(coordinates),
    ) {
        // ready and bubbleSize are passed as MutableState holders rather than values, so the popup
        // content reads their current values whenever it uses them.
        SpotlightPopupContent(
            modifier = modifier,
            animationDuration = animationDuration,
            ready = ready,
            target = coordinates,
            direction = direction,
            spotlightRadius = spotlightRadius,
            onClickDismiss = onClickDismiss,
            onClickNext = onClickNext,
            spotlightWidth = spotlightWidthPx,
            arrowWidth = arrowWidth,
            arrowHeight = arrowHeight,
            title = title,
            subtitle = subtitle,
            arrowOffset = arrowOffsetPx,
            bubbleSize = bubbleSize,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SpotlightTapOverlay(
    target: TargetCoordinates,
    radius: Float,
    onClickOverlay: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    // Center of the target in the same coordinates as its offset; for example, offset (40, 100)
    // and size 80x60 give (80, 130).
    val spotlightCenterX = target.offset.x + target.size.width / 2f
    val spotlightCenterY = target.offset.y + target.size.height / 2f
    // A new SpotlightTouchListener is built for each pointer event, with onClickDismiss as its
    // highlighted handler and onClickOverlay as its outside handler; its result tells
    // pointerInteropFilter whether the event is consumed.
    Canvas(
        modifier =
            Modifier
                .fillMaxSize()
                .pointerInteropFilter { event ->
                    SpotlightTouchListener(
                        centerX = spotlightCenterX,
                        centerY = spotlightCenterY,
                        radius = radius,
                        onClickHighlighted = onClickDismiss,
                        onClickOutside = onClickOverlay,
                    ).invoke(event)
                },
    ) {
        // The drawer takes the radius as cornerRadius and the center point as width and height.
        SpotlightCanvasDrawer(
            cornerRadius = radius,
            coordinates = target,
            width = spotlightCenterX,
            height = spotlightCenterY,
        ).invoke(this)
    }
}
