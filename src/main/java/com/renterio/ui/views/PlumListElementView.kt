/*
 * Shows a horizontal row made of a status icon and a line of text, both configurable from XML. The
 * plev_text attribute falls back to an empty string, and plev_icon_color falls back to the theme's
 * success_light color. Without any attributes the layout's defaults stay. After construction, only
 * the text can be changed from code.
 */
package com.renterio.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind

class PlumListElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val statusProgressImageView: ImageView by bind(idRes = R.id.iv_tick)
    private val statusProgressTextView: TextView by bind(idRes = R.id.tv_connecting_text)

    init {
        inflate(context, R.layout.view_list_element, this)
        initializeAttrs(attrs)
        orientation = HORIZONTAL
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlumListElementView)

            try {
                setPlumListElementText(
                    typedArray.getString(R.styleable.PlumListElementView_plev_text) ?: ""
                )
                setPlumListIconColor(
                    typedArray.getColor(R.styleable.PlumListElementView_plev_icon_color,
                        resources.getColor(R.color.success_light, context.theme)
                    )
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setPlumListElementText(text: String) {
        statusProgressTextView.text = text
    }

    /**
     * SRC_ATOP paints the color over the icon's opaque pixels only and keeps its transparent
     * areas, so the icon's shape is recolored rather than filled as a box.
     */
    private fun setPlumListIconColor(color: Int) {
        statusProgressImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
