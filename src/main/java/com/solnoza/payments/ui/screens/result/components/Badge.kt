/*
 * Draws a round status badge: an outer circle in the outline color, an inner circle in the
 * background color inset by the stroke width, and an icon over that inner circle with the same
 * inset. BadgeFailed and BadgeOk only choose the icon and default colors and pass the rest to
 * Badge, which fills whatever size its caller gives it.
 */
package com.solnoza.payments.ui.screens.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Because padding comes after background, the outline color shows only as a ring of width
 * outlineStrokeWidth around the inset children. Tint defaults to outlineColor, so the glyph
 * matches that ring.
 */
@Composable
internal fun Badge(
    imageVector: ImageVector,
    backgroundColor: Color,
    outlineColor: Color,
    outlineStrokeWidth: Dp = 2.dp,
    tint: Color = outlineColor
): Unit = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(outlineColor, CircleShape)
        .padding(outlineStrokeWidth)
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor, CircleShape)
            .padding(outlineStrokeWidth)
    )
    // A sibling of the inner circle, so it is stacked on top of it within the same inset; no
    // content description is given.
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        tint = tint
    )
}

/**
 * The outline defaults to the theme background, so the ring matches the screen behind it where the
 * badge overlaps other content.
 */
@Composable
fun BadgeFailed(
    outlineStrokeWidth: Dp,
    backgroundColor: Color = Color(0xFFC00023),
    outlineColor: Color = MaterialTheme.colorScheme.background
): Unit = Badge(
    imageVector = Icons.Filled.Close,
    backgroundColor = backgroundColor,
    outlineColor = outlineColor,
    outlineStrokeWidth = outlineStrokeWidth
)

@Composable
fun BadgeOk(
    outlineStrokeWidth: Dp,
    backgroundColor: Color = Color(0xFF399847),
    outlineColor: Color = MaterialTheme.colorScheme.background,
): Unit = Badge(
    imageVector = Icons.Filled.Check,
    backgroundColor = backgroundColor,
    outlineColor = outlineColor,
    outlineStrokeWidth = outlineStrokeWidth
)
