/*
 * Markwon plugin that themes rendered markdown: a given color attribute is resolved and used for
 * heading break lines, and a given font resource becomes the heading typeface. A null argument, or
 * a font that fails to load, leaves that part of the theme at its default.
 */
package app.ui.util

import android.content.Context
import app.resources.FontRes
import androidx.core.content.res.ResourcesCompat
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

internal class ThemeTextPlugin(val colorResId: Int?, @androidx.annotation.FontRes val fontResId: Int?, val context: Context) : AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        val color = colorResId?.let {
            context.resolveDataValue(it)
        }
        color?.let { builder.headingBreakColor(it) }

        val font = fontResId?.let {
            ResourcesCompat.getFont(context, it)
        }
        font?.let { builder.headingTypeface(it) }
    }
}
