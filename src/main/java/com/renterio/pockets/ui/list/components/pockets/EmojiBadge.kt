/*
 * Draws an emoji inside a 40dp square whose background is the pocket's color at 20% alpha.
 */
package com.renterio.pockets.ui.list.components.pockets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.emoji.preview.EmojiText
import com.renterio.app.features.savings.view.models.PocketColorEnum
import remote.image.BackgroundBox

@Composable
fun EmojiBadge(
    emoji: String,
    color: PocketColorEnum,
) {
    // Padding is applied before size, so the 16dp end gap sits outside the 40dp box and the badge
    // takes 56dp of row width.
    EmojiText(
        emoji = emoji,
        modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp),
    ) {
        BackgroundBox(
            color = color.color().copy(alpha = 0.2f)
        )
    }
}
