package com.renterio.transfer_impl.ui.setup

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.util.ContextThemeUtils
import com.renterio.transfer_impl.ui.setup.models.Image
import remote.image.BackgroundBox

/**
 * The background behind a pocket's emoji: a box in the emoji's colour, resolved against the
 * context's theme. Written from the decompiled compose lambda classes EmojiImageContent.java and
 * EmojiImageBackground.java (left out: a composer passed by hand), which both draw this.
 */
@Composable
internal fun ImageContent(context: Context, image: Image) {
    val resolvedColor = ContextThemeUtils.resolveDataValue(context, (image as Image.Emoji).color)
    BackgroundBox(color = Color(resolvedColor))
}
