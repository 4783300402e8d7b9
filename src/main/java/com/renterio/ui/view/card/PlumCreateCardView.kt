/*
 * Card showing a title, a subtitle and an action icon from an inflated layout. When XML attributes
 * are present, the init block sets both texts, colors the title and icon with one theme color and
 * colors the subtitle with another.
 */
package com.renterio.ui.view.card

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import app.resources.AttrResources
import ui.R
import app.ui.util.id

class PlumCreateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val cardTitle by id<TextView>(R.id.tv_card_view_title, this)
    private val cardSubtitle by id<TextView>(R.id.tv_card_view_subtitle, this)
    private val cardIcon by id<ImageView>(R.id.iv_action, this)

    private fun setSubtitleColor(textColor: Int) {
        cardSubtitle.setTextColor(textColor)
    }

    /**
     * The SRC_ATOP filter paints the icon's opaque pixels in primaryColor, so the icon matches the
     * title.
     */
    private fun setItemColors(primaryColor: Int) {
        cardTitle.setTextColor(primaryColor)
        cardIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun setSubtitle(text: String?) {
        cardSubtitle.text = text
    }

    fun setTitle(text: String?) {
        cardTitle.text = text
    }

    /**
     * Reads a single theme attribute as a color through a one-entry styled array. If it does not
     * resolve, getColor falls back to 0, which is a fully transparent color.
     */
    fun resolveColor(attr: Int): Int {
        val typedValue = TypedValue()
        val array = context.obtainStyledAttributes(typedValue.data, intArrayOf(attr))
        val color = array.getColor(0, 0)
        array.recycle()
        return color
    }

    init {
        inflate(context, R.layout.view_plum_create_card, this)

        attrs?.apply {
            getContext().obtainStyledAttributes(this, R.styleable.PlumCreateCardView).run {
                try {
                    setTitle(getString(R.styleable.PlumCreateCardView_pccv_title))
                    setSubtitle(getString(R.styleable.PlumCreateCardView_pccv_subtitle))
                    setItemColors(resolveColor(AttrResources.textBrand))
                    setSubtitleColor(resolveColor(AttrResources.textSecondary))
                } finally {
                    recycle()
                }
            }
        }

        // Set whether or not attributes were given, so children may draw outside their own bounds.
        clipChildren = false
    }
}
