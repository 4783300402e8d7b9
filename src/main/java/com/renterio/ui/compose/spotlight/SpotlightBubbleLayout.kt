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

@Composable
fun SpotlightBubble(
    title: String,
    subtitle: String,
    arrowPosition: ArrowPosition,
    modifier: Modifier = Modifier,
    arrowWidth: Dp,
    arrowHeight: Dp,
    state: BubbleState =
        remember {
            // Remembered once with no keys, so later changes to arrowPosition or the theme colour
            // never reach an existing state.
            BubbleState(
                fillColor = MaterialTheme.color(),
                cornerRadius = 8.dp,
                arrowPosition = arrowPosition,
                arrowWidth = arrowHeight,
                arrowHeight = arrowWidth,
                arrowOffset = 6.dp,
            )
        },
) {
    // drawBubble comes before width and padding, so the bubble covers the full 172dp. The text is
    // inset 12dp on each side, which leaves 148dp.
    Box(
        modifier =
            modifier
                .composed { drawBubble(state) }
                .width(172.dp)
                .padding(12.dp),
    ) {
        Column(verticalArrangement = Arrangement.Center) {
            Text(
                text = title,
                color = onSecondaryFixedColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = subtitle,
                color = onSecondaryFixedColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
