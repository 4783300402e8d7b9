/*
 * A flat create card with only a title and a subtitle, inflated from view_plum_create_card_old. It
 * has zero elevation and a radius of 48 pixels, and both texts can be set from XML.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.utils.bind

class PlumCreateCardViewOld @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val cardTitle: TextView by bind(R.id.tv_card_view_title)
    private val cardSubtitle: TextView by bind(R.id.tv_card_view_subtitle)

    init {
        inflate(context, R.layout.view_plum_create_card_old, this)
        initializeAttrs(attrs)
        radius = 48f
        clipChildren = false
        cardElevation = 0.0f
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.PlumCreateCardView)

            try {
                setTitle(typedArray.getString(R.styleable.PlumCreateCardView_pccv_title))
                setSubtitle(typedArray.getString(R.styleable.PlumCreateCardView_pccv_subtitle))
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setTitle(text: String?) {
        cardTitle.text = text
    }

    /**
     * Private, so the subtitle can only come from XML, while callers can still change the title.
     */
    private fun setSubtitle(text: String?) {
        cardSubtitle.text = text
    }
}
