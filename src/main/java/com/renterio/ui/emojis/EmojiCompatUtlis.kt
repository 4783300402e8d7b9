package com.renterio.ui.emojis

import android.graphics.Paint
import androidx.core.graphics.PaintCompat

/** Whether the device's fonts can draw an emoji, so the picker offers only those. */
object EmojiCompatUtlis {
    fun hasEmojiGlyph(emoji: String): Boolean = PaintCompat.hasGlyph(Paint(), emoji)
}
