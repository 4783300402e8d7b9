/*
 * Builds a horizontal row with a tick icon and a text line from a layout resource, taking the text
 * and the icon's tint from XML attributes.
 */
package com.renterio.ui.view.list_item

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.AttrResources
import app.ui.resources.LayoutResources
import app.ui.resources.StyleableResources
import app.ui.resources.ViewIdResources
import app.ui.util.lazyFindView
import app.ui.util.resolveDataValue

class PlumListElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tickImageView = lazyFindView<ImageView>(ViewIdResources.iv_tick, this)
    private val connectingTextView = lazyFindView<TextView>(ViewIdResources.tv_connecting_text, this)

    private val statusProgressImageView get() = tickImageView.value
    private val statusProgressTextView get() = connectingTextView.value

    private fun setPlumListIconColor(color: Int) {
        // Takes a resolved color value, not a resource id, and draws it over the icon with
        // SRC_ATOP.
        statusProgressImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Both overloads set the same text view; a String argument binds to this one, and other
     * CharSequence values such as spanned text go to the next.
     */
    fun setPlumListElementText(text: String) {
        statusProgressTextView.text = text
    }

    fun setPlumListElementText(text: CharSequence) {
        statusProgressTextView.text = text
    }

    init {
        inflate(context, LayoutResources.view_list_element, this)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableResources.PlumListElementView)
            with(typedArray) {
                try {
                    setPlumListElementText(getString(StyleableResources.PlumListElementView_plev_text).orEmpty())
                    // Without plev_icon_color the tint is the theme's iconSuccess attribute
                    // resolved through resolveDataValue.
                    setPlumListIconColor(
                        getColor(
                            StyleableResources.PlumListElementView_plev_icon_color,
                            context.resolveDataValue(AttrResources.iconSuccess)
                        )
                    )
                } finally {
                    recycle()
                }
            }
        }

        // Set after the superclass constructor has read the XML, so any orientation given in
        // markup is overridden.
        this.orientation = HORIZONTAL
    }
}
