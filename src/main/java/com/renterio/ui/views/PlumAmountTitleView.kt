/*
 * Shows an amount and a subtitle stacked vertically under an emoji or image icon. The layout is
 * inflated first, and then XML attributes set the amount, the subtitle and the icon. Each value
 * goes through a small setter that forwards to a child view. Only the amount, subtitle and
 * subtitle colour setters are public, so the icon can only be configured from XML.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.renterio.ui.R
import com.renterio.ui.text.PlumTickerView
import com.renterio.ui.utils.bind

/**
 * A reusable view for Displaying a Title + Subtitle over an Emoji Image Icon
 *
 * Emoji Image Icon can be configured in XML via [PlumEmojiImageView]
 */

class PlumAmountTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val amountEmojiImageView by bind<PlumEmojiImageView>(R.id.peiv_amount_image)
    private val amountTitle by bind<PlumTickerView>(R.id.tv_amount)
    private val amountSubtitle by bind<TextView>(R.id.tv_amount_subtitle)

    init {
        // Runs before initializeAttrs, so the child views with these ids exist by the time the
        // setters reach them.
        inflate(context, R.layout.view_plum_amount_title, this)
        // Initialise view-group attributes from xml
        initializeAttrs(attrs)
        orientation = VERTICAL
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // When attrs is null, none of the icon defaults below are applied.
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.PlumAmountTitleView).apply {
                try {
                    // Override amount from code or XML
                    setAmount(getString(R.styleable.PlumAmountTitleView_patv_amount))
                    setAmountSubtitle(getString(R.styleable.PlumAmountTitleView_patv_subtitle))
                    // Passes a resource id, not a colour value, and uses brand_light's id when no
                    // tint is given. setAmountSubtitleColor instead takes a resolved colour int.
                    setIconTintColor(
                        getResourceId(
                            R.styleable.PlumAmountTitleView_patv_emoji_image_tint,
                            R.color.brand_light
                        )
                    )
                    setIconBackgroundDrawable(
                        getResourceId(
                            R.styleable.PlumAmountTitleView_patv_emoji_image_background_drawable,
                            R.drawable.circle_icon_brand_fade
                        )
                    )
                    setIconEmoji(getString(R.styleable.PlumScreenTitleView_pst_emoji_icon))
                    setIconImageFromUrl(getString(R.styleable.PlumAmountTitleView_patv_emoji_image_url))
                    // Applied last, after the emoji and URL calls. When no src is given,
                    // ic_calendar is passed, so some icon drawable is always set once XML
                    // attributes exist.
                    setIconDrawable(
                        getResourceId(
                            R.styleable.PlumAmountTitleView_patv_emoji_image_src,
                            R.drawable.ic_calendar
                        )
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setAmount(title: String?) {
        // A null title leaves the current amount unchanged, and setAmountSubtitle treats null the
        // same way.
        title?.also { amountTitle.setText(it) }
    }

    fun setAmountSubtitle(subtitle: String?) {
        subtitle?.also { amountSubtitle.text = it }
    }

    fun setAmountSubtitleColor(value: Int) {
        amountSubtitle.setTextColor(value)
    }

    private fun setIconDrawable(icon: Int) {
        amountEmojiImageView.setImageViewDrawable(icon)
    }

    private fun setIconImageFromUrl(url: String?) {
        url?.let {
            amountEmojiImageView.setIconImageFromUrl(it)
        }
    }

    private fun setIconTintColor(value: Int) {
        amountEmojiImageView.setImageViewTintColor(value)
    }

    private fun setIconBackgroundDrawable(id: Int) {
        amountEmojiImageView.setBackgroundDrawable(id)
    }

    private fun setIconEmoji(emoji: String?) {
        // Passes null through unchanged, unlike setIconImageFromUrl, which skips null.
        amountEmojiImageView.setEmojiText(emoji)
    }

}
