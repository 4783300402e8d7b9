/*
 * Renders an action card from view_plum_create_card with a title, a subtitle and an icon. When the
 * card is built from XML, it reads the title and subtitle attributes. It also tints the title and
 * icon with the theme's colorPrimary and the subtitle with textColorOnLight. Cards made in code
 * skip both steps and keep the layout's colors.
 */
package com.renterio.ui.cards

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt

import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.utils.bind

class PlumCreateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val cardTitle: TextView by bind(R.id.tv_card_view_title)
    private val cardSubtitle: TextView by bind(R.id.tv_card_view_subtitle)
    private val cardIcon: ImageView by bind(R.id.iv_action)

    init {
        inflate(context, R.layout.view_plum_create_card, this)
        initializeAttrs(attrs)
        clipChildren = false
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.PlumCreateCardView)

            try {
                setTitle(typedArray.getString(R.styleable.PlumCreateCardView_pccv_title))
                setSubtitle(typedArray.getString(R.styleable.PlumCreateCardView_pccv_subtitle))
                // These colors come from the theme rather than from XML attributes, but they are
                // applied only on this XML path.
                setItemColors(extractThemeColor(R.attr.colorPrimary))
                setSubtitleColor(extractThemeColor(R.attr.textColorOnLight))
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * A fresh TypedValue's data is 0, so no extra style is applied and the attribute is resolved
     * from the context theme alone. getColor returns 0 when the theme gives no value for it.
     */
    private fun extractThemeColor(attribute: Int): Int {
        val colorAttr = TypedValue()
        val typedArray = context.obtainStyledAttributes(colorAttr.data, intArrayOf(attribute))
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return color
    }

    private fun setItemColors(@ColorInt color: Int) {
        cardTitle.setTextColor(color)
        // SRC_ATOP paints the color over the icon's opaque pixels only, so the icon keeps its
        // shape while matching the title color.
        cardIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setSubtitleColor(@ColorInt color: Int) {
        cardSubtitle.setTextColor(color)
    }

    fun setTitle(text: String?) {
        cardTitle.text = text
    }

    fun setSubtitle(text: String?) {
        cardSubtitle.text = text
    }

}
