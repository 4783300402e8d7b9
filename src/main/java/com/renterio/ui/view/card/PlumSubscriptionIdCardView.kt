/*
 * A rounded, elevated Material card that inflates the card_subscription_id layout into itself and
 * fills its title, subtitle, chip, emoji and full-name views from XML attributes or public
 * setters. The card runs initView once from each constructor: it inflates the layout, reads the
 * XML attributes, applies the state attribute, then sets the corner radius, elevation and
 * clipping. The view fields are only read after that inflate, since they resolve ids inside the
 * inflated layout. The state attribute picks between two looks. SUBSCRIPTION_PLAN shows the
 * savings pattern, and INVESTMENTS hides it and shows a white chip and a light emoji circle.
 */
package com.renterio.ui.view.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cardresources.R
import app.ui.res.StyleableRes
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.ui.util.findView
import app.ui.util.gone
import app.ui.util.show
import app.ui.util.tintDrawable

class PlumSubscriptionIdCardView : MaterialCardView {

    constructor(
        context: Context
    ) : super(context) {
        // No AttributeSet exists here, so initView skips all attribute reading and only inflates
        // the layout and sets the card's shape.
        initView(attrs = null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Each field looks up a child of the layout that initView inflates, so each one must be used
     * only after inflate has run.
     */
    private val constraintLayout by findView<ConstraintLayout>(R.id.cnt_container, this)
    private val ivSavingsPattern by findView<ImageView>(R.id.iv_savings_pattern, this)
    private val chip by findView<Chip>(R.id.cv_chip, this)
    private val badgeImageView by findView<ImageView>(R.id.iv_badge, this)
    private val fullNameTextView by findView<TextView>(R.id.tv_fullname, this)
    private val titleTextView by findView<TextView>(R.id.tv_title, this)
    private val subtitleTextView by findView<TextView>(R.id.tv_subtitle, this)
    private val emojiContainer by findView<FrameLayout>(R.id.fl_emojiimage_container, this)
    private val emoji by findView<TextView>(R.id.etv_emoji, this)

    fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.card_subscription_id, this)
        attrs?.let {
            val typedAttrs =
                context.obtainStyledAttributes(it, StyleableRes.PlumSubscriptionIdCardView, 0, 0)
            // getString returns null for an attribute missing from the XML, so each setter then
            // clears its text view.
            setTitle(typedAttrs.getString(StyleableRes.PlumSubscriptionIdCardView_psicv_title))
            setSubTitle(typedAttrs.getString(StyleableRes.PlumSubscriptionIdCardView_psicv_subtitle))
            setChipText(typedAttrs.getString(StyleableRes.PlumSubscriptionIdCardView_psicv_chip_text))
            setEmojiText(typedAttrs.getString(StyleableRes.PlumSubscriptionIdCardView_psicv_emoji))
            // If psicv_state is absent this falls back to 100, which is SUBSCRIPTION_PLAN; a value
            // of 101 selects INVESTMENTS.
            val stateInt = typedAttrs.getInt(
                StyleableRes.PlumSubscriptionIdCardView_psicv_state,
                PlumSubscriptionIdCardState.SUBSCRIPTION_PLAN.state
            )
            // Maps the XML state attribute to its enum constant; unknown values throw
            setPlumSubscriptionIdCardState(PlumSubscriptionIdCardState.values().first { enum -> enum.state == stateInt })
            // The TypedArray is released only after every value has been read from it.
            typedAttrs.recycle()
        }
        // dpToPx converts 16dp of radius and 8dp of elevation into pixels for the current display.
        // Turning off clipping lets children draw past the card's bounds and padding.
        setRadius(LocaleUtils.dpToPx(resources, 16f))
        clipChildren = false
        clipToPadding = false
        setCardElevation(LocaleUtils.dpToPx(resources, 8f))
    }

    /**
     * Backgrounds go to the inner container rather than the card, so the card keeps its own
     * Material surface and shape.
     */
    override fun setBackground(background: Drawable) {
        constraintLayout.background = background
    }

    override fun setBackgroundResource(background: Int) {
        constraintLayout.setBackgroundResource(background)
    }

    fun setEmojiBackground(background: Int) {
        emojiContainer.setBackgroundResource(background)
    }

    /**
     * This overload tints the drawable resource with colorInt through tintDrawable before applying
     * it, unlike the untinted version above.
     */
    fun setEmojiBackground(background: Int, colorInt: Int) {
        emojiContainer.background = tintDrawable(context, background, colorInt)
    }

    fun setBadgeBackgroundResource(background: Int) {
        badgeImageView.setBackgroundResource(background)
    }

    /**
     * This only shows the chip and whitens its background; its label comes separately from
     * setChipText.
     */
    fun setInvestorChip() {
        chip.show()
        chip.setChipBackgroundColorResource(ColorResources.white)
    }

    fun setChipText(chipText: String?) {
        chip.text = chipText
    }

    fun setFullName(fullName: String?) {
        fullNameTextView.text = fullName
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }

    fun setSubTitle(subtitle: String?) {
        subtitleTextView.text = subtitle
    }

    /**
     * The state is applied once during attribute parsing. Neither branch undoes the other's
     * changes, so the chip and emoji background set for INVESTMENTS are never reset here.
     */
    private fun setPlumSubscriptionIdCardState(plumSubscriptionIdCardState: PlumSubscriptionIdCardState) {
        when (plumSubscriptionIdCardState) {
            PlumSubscriptionIdCardState.SUBSCRIPTION_PLAN -> {
                ivSavingsPattern.show()
            }

            PlumSubscriptionIdCardState.INVESTMENTS -> {
                ivSavingsPattern.gone()
                setEmojiBackground(DrawableRes.circle_icon_smoke_light_op60)
                setInvestorChip()
            }
        }
    }

    private fun setEmojiText(emojiText: String?) {
        emoji.text = emojiText
    }

    /**
     * Each state is the integer that the psicv_state XML attribute must equal for that constant to
     * be chosen.
     */
    enum class PlumSubscriptionIdCardState(val state: Int = 100) {
        SUBSCRIPTION_PLAN(100),
        INVESTMENTS(101);

        companion object
    }
}
