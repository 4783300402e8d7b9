/*
 * Draws a fixed-width speech bubble with a title above a subtitle, both in the theme's
 * onSecondaryFixed color, on a background painted by bubbleBackground from a BubbleState. Callers
 * may pass their own state; otherwise one is built from the secondary fixed color, the arrow
 * position and the arrow dimensions.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.onSecondaryFixedColor
import theme.secondaryFixedColor

@Composable
fun SpotlightBubble(
    title: String,
    subtitle: String,
    arrowPosition: ArrowPosition,
    modifier: Modifier = Modifier,
    arrowWidth: Dp,
    arrowHeight: Dp,
    state: BubbleState =
        MaterialTheme.colorScheme.secondaryFixedColor.let { fillColor ->
            remember {
                // remember has no keys, so the default state keeps the color, arrow position and
                // arrow sizes from the first composition; arrowWidth and arrowHeight go in as
                // their plain dp numbers.
                BubbleState(
                    fillColor = fillColor,
                    cornerRadius = 8.dp,
                    arrowPosition = arrowPosition,
                    arrowWidth = arrowWidth.value,
                    arrowHeight = arrowHeight.value,
                    arrowOffset = 6.dp,
                )
            }
        },
) {
    // bubbleBackground comes before width and padding, so the bubble covers the full 172dp. The text is
    // inset 12dp on each side, which leaves 148dp.
    Box(
        modifier =
            modifier
                .composed { bubbleBackground(state) }
                .width(172.dp)
                .padding(12.dp),
    ) {
        Column(verticalArrangement = Arrangement.Center) {
            // titleMedium and bodySmall make the title heavier than the subtitle, and both wrap
            // within the 148dp text area.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSecondaryFixedColor,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSecondaryFixedColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
