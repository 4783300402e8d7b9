/*
 * Draws an emoji string as Text centred in a Box, with an optional composable slot drawn behind it
 * for the same area.
 */
package app.emoji.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight

@Composable
fun EmojiText(
    emoji: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    paddedCopyMode: @Composable () -> Unit = {}
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Drawn first, so it lies beneath the emoji
        paddedCopyMode()
        // copy keeps subtitle1's other settings and replaces only the size (16 sp unless the
        // caller gives one) and the weight, which is always Light.
        Text(
            text = emoji,
            style = MaterialTheme.typography.subtitle1.copy(fontSize = fontSize, fontWeight = FontWeight.Light)
        )
    }
}
