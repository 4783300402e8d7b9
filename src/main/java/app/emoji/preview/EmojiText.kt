package app.emoji.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import I1.TextUnit
import I1.sp
import N0.Alignment
import N0.Modifier
import q0.MaterialTheme
import q0.Text
import v1.FontWeight

@Composable
fun EmojiText(
    emoji: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    paddedCopyMode: @Composable () -> Unit = {}
) {
    // Both children take the box's content alignment, so they overlap.
    Box(modifier = modifier, contentAlignment = Alignment.f) {
        // Drawn first, so it lies beneath the emoji
        paddedCopyMode()
        // Only size and weight override the theme style; other settings are kept.
        Text(
            text = emoji,
            style = MaterialTheme.typography.g.copy(fontSize = fontSize, fontWeight = FontWeight.l)
        )
    }
}
