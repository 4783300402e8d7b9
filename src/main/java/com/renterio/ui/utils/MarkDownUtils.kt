/*
 * Builds a Markwon renderer with strikethrough support and a theme plugin that styles headings.
 * The divider colour comes from a theme attribute through getThemedColor, and the heading font
 * comes from a font resource. Passing null for either argument, or a font that fails to load,
 * leaves the library default for that setting.
 */
package com.renterio.ui.utils

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.AttrRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.renterio.ui.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin

fun getMarkdownInstance(
    context: Context,
    @AttrRes headerDividerColor: Int? = R.attr.colorSurface,
    @FontRes headingTypeface: Int? = R.font.plum_bold
): Markwon = Markwon.builder(context)
    .usePlugin(StrikethroughPlugin.create())
    .usePlugin(object : AbstractMarkwonPlugin() {
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            val surfaceColor: Int? = headerDividerColor?.let { context.getThemedColor(it) }

            surfaceColor?.let { builder.headingBreakColor(it) }

            val font: Typeface? = headingTypeface?.let { ResourcesCompat.getFont(context, it) }

            font?.let { builder.headingTypeface(it) }
        }
    }).build()
