/*
 * A card view that wraps a standard promo card and adds a banner description and an activate
 * button. Each constructor inflates the layout, then, when XML attributes are given, reads texts
 * and a background colour from them and routes each through the public setters. Title, subtitle,
 * label and emoji go to the child card, while the description and button text are set directly.
 * One colour is applied to the outer card, child card and button together.
 */
package com.renterio.ui.cards

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.bind
import com.renterio.utilities.empty

class PlumBannerPromoCardView : MaterialCardView {

    private val card by bind<PlumStandardPromoCardView>(R.id.pspc_child_card)
    private val bannerDescription by bind<TextView>(R.id.tv_banner_description)
    private val activateButton by bind<PlumMaterialButton>(R.id.pmb_activate)
    
    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(attrs)
    }

    /**
     * Inflation must come before initializeFromAttrs, because the setters reach views that exist
     * only in the inflated layout.
     */
    private fun initialize(attrs: AttributeSet? = null) {
        inflate(context, R.layout.view_plum_promo_banner_card, this)
        clipChildren = false

        attrs?.let(::initializeFromAttrs)
    }

    private fun initializeFromAttrs(attrs: AttributeSet) {
        // The default style arguments are 0, so the defStyleAttr passed to the three-argument
        // constructor does not affect these values.
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.PlumBannerPromoCardView, 0, 0)

        // Any attribute left unset becomes an empty string, so each setter always runs and clears
        // its view.
        setTitle(
            attributeSet.getString(R.styleable.PlumBannerPromoCardView_pbpc_title) ?: String.empty()
        )
        setSubtitle(
            attributeSet.getString(R.styleable.PlumBannerPromoCardView_pbpc_subtitle) ?: String.empty()
        )
        setLabel(
            attributeSet.getString(R.styleable.PlumBannerPromoCardView_pbpc_label) ?: String.empty()
        )
        setEmoji(
            attributeSet.getString(R.styleable.PlumBannerPromoCardView_pbpc_emoji) ?: String.empty()
        )
        setBannerDescription(
            attributeSet.getString(R.styleable.PlumBannerPromoCardView_pbpc_banner_description) ?: String.empty()
        )
        setBannerButtonText(
            attributeSet.getString(R.styleable.PlumBannerPromoCardView_pbpc_banner_button_text) ?: String.empty()
        )

        // When no colour is set, the black_op30 colour resource is used.
        val cardBackground = attributeSet.getResourceId(
            R.styleable.PlumBannerPromoCardView_pbpc_background_color,
            R.color.black_op30
        )
        applyColorToCardSurfaces(color = ContextCompat.getColor(context, cardBackground))

        // Recycle only after the last attribute read, since the typed array cannot be used
        // afterwards.
        attributeSet.recycle()
    }

    fun setTitle(titleText: String) {
        card.setTitle(titleText)
    }

    fun setSubtitle(subtitleText: String) {
        card.setSubtitle(subtitleText)
    }

    fun setLabel(labelText: String) {
        card.setLabel(labelText, false)
    }

    fun setEmoji(emoji: String) {
        card.setEmoji(emoji)
    }

    fun setBannerDescription(description: String) {
        bannerDescription.text = description
    }

    fun setBannerButtonText(text: String) {
        activateButton.text = text
    }

    fun applyColorToCardSurfaces(@ColorInt color: Int) {
        setCardBackgroundColor(color)
        card.setBackground(color)
        // The tint uses the same colour for every button state.
        activateButton.backgroundTintList = ColorStateList.valueOf(color)
        // This runs after the child card's background has been set.
        card.adjustLabelColours()
    }
}
