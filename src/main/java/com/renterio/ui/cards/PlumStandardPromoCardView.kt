/*
 * Renders a promo card whose title, subtitle, emoji, label, background colour and state can come
 * from XML attributes or from the public setters. Construction inflates the layout into the card
 * and, when attributes are present, applies texts, background and label before the state, so the
 * state's handling of label and pattern overrides what setLabel did. setState sends PROMO and
 * PROMO_NO_GRAPHIC to the featured styling, which differ only in the pattern, and STANDARD to the
 * narrower non-featured styling. Label colours from adjustLabelColours are not touched by either
 * styling.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.setMarginsPx
import com.renterio.ui.utils.visible

/**
 * Card with a title, subtitle, emoji and optional label, shown in one of the [PlumStandardPromoState] states.
 * The states share the same elements but differ in:
 * 1. Label and pattern visibility
 * 2. Title text appearance
 * 3. Margins
 */
class PlumStandardPromoCardView : MaterialCardView {

    // region ================ view refs =================

    private val cardTitle: TextView by bind(R.id.tv_card_view_title)
    private val cardSubtitle: TextView by bind(R.id.tv_card_view_subtitle)
    private val cardEmoji: EmojiTextView by bind(R.id.etv)
    private val cardLabel: TextView by bind(R.id.tv_card_label)
    private val imagePattern: ImageView by bind(R.id.iv_pattern)

    // endregion

    enum class PlumStandardPromoState(val state: Int) {
        PROMO(0),
        STANDARD(1),
        PROMO_NO_GRAPHIC(2);

        companion object {
            /**
             * Matches by the stored int, e.g. from(2) gives PROMO_NO_GRAPHIC; a value with no
             * matching entry makes first throw NoSuchElementException, so an unknown pspc_state
             * fails construction.
             */
            fun from(findValue: Int): PlumStandardPromoState = values().first { it.state == findValue }
        }
    }

    /**
     * Without attributes no state is applied, so label, pattern, title appearance and margins stay
     * as the inflated layout defines them until setState is called.
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet? = null) {
        // Inflation must come first because every setter below writes into child views of this
        // layout.
        inflate(this.context, R.layout.view_plum_promo_large_title, this)
        if (attrs != null) {
            initializeAttrs(attrs)
        }

        setClipChildren(false)
    }

    // automatically gets the custom attributes from layouts and applies them.
    private fun initializeAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlumStandardPromoCardView, 0, 0)

        // region =============== output text attributes ======================

        setTitle(
            typedArray.getString(R.styleable.PlumStandardPromoCardView_pspc_title)
        )
        setSubtitle(
            typedArray.getString(R.styleable.PlumStandardPromoCardView_pspc_subtitle)
        )
        setEmoji(
            typedArray.getString(R.styleable.PlumStandardPromoCardView_pspc_emoji)
        )

        // endregion

        // region =============== output design layout attributes ====================

        setBackground(
            // default colour is grey_dark
            ContextCompat.getColor(
                getContext(),
                typedArray.getResourceId(
                    R.styleable.PlumStandardPromoCardView_pspc_background_color,
                    R.color.grey_dark
                )
            )
        )

        // Order matters: the label set here is followed by setState, which calls gone() on label
        // and pattern for STANDARD and hides only the pattern for PROMO_NO_GRAPHIC.
        setLabel(typedArray.getString(R.styleable.PlumStandardPromoCardView_pspc_label))

        // state, this will make other attributes have a significance
        setState(
            PlumStandardPromoState.from(
                typedArray.getInt(
                    R.styleable.PlumStandardPromoCardView_pspc_state,
                    PlumStandardPromoState.STANDARD.state // default Standard
                )
            )
        )
        typedArray.recycle()
    }

    fun setBackground(@ColorInt color: Int) {
        this.setCardBackgroundColor(color)
    }

    fun setTitle(text: String?) {
        cardTitle.text = text
    }

    fun setSubtitle(text: String?) {
        cardSubtitle.text = text
    }

    fun setEmoji(text: String?) {
        cardEmoji.text = text
    }

    /**
     * A null text changes nothing, so it never hides a label shown earlier; a non-null text sets
     * the label and shows or hides the pattern by showPattern.
     */
    fun setLabel(text: String?, showPattern: Boolean = true) {
        text?.let {
            cardLabel.text = it
            cardLabel.visible()
            imagePattern.visibility = if (showPattern) View.VISIBLE else View.GONE
        }
    }

    /**
     * Touches child views, hence main thread only; each call rewrites label and pattern
     * visibility, title appearance and emoji and subtitle margins, so calling it again switches
     * the whole layout.
     */
    @MainThread
    fun setState(plumStandardPromoState: PlumStandardPromoState) {
        when (plumStandardPromoState) {
            PlumStandardPromoState.PROMO -> setFeaturedUI()
            PlumStandardPromoState.STANDARD -> setNonFeaturedUI()
            PlumStandardPromoState.PROMO_NO_GRAPHIC -> setFeaturedUI(false)
        }
    }

    @MainThread
    private fun setFeaturedUI(isPatternVisible: Boolean = true) {
        cardLabel.visible()
        imagePattern.visibility = if (isPatternVisible) View.VISIBLE else View.GONE

        // featured cards get a larger title
        cardTitle.setTextAppearance(R.style.PlumTheme_TextAppearance_H4_Left_White)

        // update the layout a bit
        cardEmoji.setMarginsPx(topMarginPx = resources.getDimension(R.dimen.dim_32).toInt())
        // Featured spacing gives the subtitle dim_16 above and dim_32 below, against dim_8 and
        // dim_24 in the standard state; getDimension yields pixels as a float and toInt drops any
        // fraction.
        cardSubtitle.setMarginsPx(
            topMarginPx = resources.getDimension(R.dimen.dim_16).toInt(),
            bottomMarginPx = resources.getDimension(R.dimen.dim_32).toInt()
        )
    }

    @MainThread
    private fun setNonFeaturedUI() {
        // should not show for standard
        cardLabel.gone()
        imagePattern.gone()

        // titles have a different treatment for non-featured
        cardTitle.setTextAppearance(R.style.PlumTheme_TextAppearance_Subtitle1_White)

        // margins are narrower.
        cardEmoji.setMarginsPx(topMarginPx = resources.getDimension(R.dimen.dim_24).toInt())
        cardSubtitle.setMarginsPx(
            topMarginPx = resources.getDimension(R.dimen.dim_8).toInt(),
            bottomMarginPx = resources.getDimension(R.dimen.dim_24).toInt()
        )
    }

    /**
     * No other method here resets this tint or text colour, so they persist across setState calls;
     * the text colour is resolved from the theme's colorOnPrimary attribute.
     */
    fun adjustLabelColours() {
        cardLabel.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white_op10)
        cardLabel.setTextColor(this.context.getThemedColor(R.attr.colorOnPrimary))
    }
}
