package app.chat.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A new subtype needs its own branch in PlumHeadBubble's when.
 */
sealed class BubbleType {
    /**
     * Bubble showing a string resource, drawn at the given text size.
     */
    data class Emoji(
        val emoji: Int,
        val size: TextUnit = 48.sp
    ) : BubbleType()

    /**
     * Two stacked document-check bubbles.
     */
    object FallbackType : BubbleType()
}
