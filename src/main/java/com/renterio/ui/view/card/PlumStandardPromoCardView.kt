/*
 * Promo card whose look switches between a featured layout and a plain standard layout. The
 * featured layout has a label, an optional pattern image and a large title. The standard layout
 * has a smaller title. Every constructor goes through initAttributes, which reads the XML
 * attributes and applies them through the public setters in a fixed order, so later setters can
 * override part of what earlier ones set. setState picks the layout by toggling label and pattern
 * visibility, the title text appearance and the vertical margins around the emoji and the
 * subtitle.
 */
package com.renterio.ui.view.card

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.databinding.ViewPlumPromoLargeTitleBinding
import app.ui.util.resolveDataValue as getDataResourceId
import app.ui.util.resolveResourceId as getStyleAttrResourceId
import app.ui.util.gone
import app.ui.util.setLeftTopBottomMargins
import app.ui.util.show
import com.renterio.ui.utils.ViewBindingDelegate
import com.google.android.material.R as MaterialR
import design.R as DesignR

class PlumStandardPromoCardView : MaterialCardView {

    private val binding by ViewBindingDelegate(ViewPlumPromoLargeTitleBinding::class.java, this)

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs)
    }

    /**
     * With null attrs only clipChildren changes, and every view keeps its layout defaults.
     */
    fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PlumStandardPromoCardView, 0, 0)
                .apply {
                    setTitle(getString(R.styleable.PlumStandardPromoCardView_pspc_title))
                    setSubtitle(getString(R.styleable.PlumStandardPromoCardView_pspc_subtitle))
                    setHasFixedSubtitleLines(getBoolean(R.styleable.PlumStandardPromoCardView_pspc_has_fixed_line_number, false))
                    setEmoji(getString(R.styleable.PlumStandardPromoCardView_pspc_emoji))
                    setBackground(ContextCompat.getColor(context,
                        getResourceId(R.styleable.PlumStandardPromoCardView_pspc_background_color,
                        DesignR.color.grey_dark)))
                    setLabel(getString(R.styleable.PlumStandardPromoCardView_pspc_label))
                    // An unset state defaults to STANDARD, whose value is 1. setState runs after
                    // setLabel, so with this default a label given in XML is hidden again by the
                    // STANDARD branch.
                    val stateOrdinal = getInt(R.styleable.PlumStandardPromoCardView_pspc_state, PlumStandardPromoState.STANDARD.state)
                    setState(PlumStandardPromoState.fromState(stateOrdinal))
                    setIsSolidBackgroundColor(getBoolean(R.styleable.PlumStandardPromoCardView_pspc_is_solid_background, false))
                    // Applied last, so this text color, white by default, replaces the
                    // colorSurface title color that setState has just set.
                    setTextColor(
                        ContextCompat.getColor(context,
                        getResourceId(R.styleable.PlumStandardPromoCardView_pspc_text_color,
                        DesignR.color.white)))
                }
                .recycle()
        }

        // To avoid cropping the drawables from the children view
        clipChildren = false
    }

    fun setTextColor(textColor: Int) {
        binding.tvTitle.setTextColor(textColor)
        binding.tvCardViewSubtitle.setTextColor(textColor)
    }

    /**
     * Takes a color int rather than the Drawable that View.setBackground takes, and uses it as the
     * card background color.
     */
    fun setBackground(backgroundColor: Int) {
        setCardBackgroundColor(backgroundColor)
    }

    /**
     * A null label changes nothing, including the pattern image. Otherwise the label is shown, and
     * the local shouldShowImage turns the flag into VISIBLE or GONE for the pattern.
     */
    fun setLabel(label: String?, shouldShowImage: Boolean = true) {
        label?.let {
            binding.tvCardLabel.text = it
            binding.tvCardLabel.show()
            val shouldShowImage = if (shouldShowImage) VISIBLE else GONE
            binding.ivPattern.visibility = shouldShowImage
        }
    }

    fun setState(state: PlumStandardPromoState) {
        when (state) {
            PlumStandardPromoState.PROMO -> {
                setFeaturedUI(true)
            }

            PlumStandardPromoState.PROMO_NO_GRAPHIC -> {
                setFeaturedUI(false)
            }

            // Hides the label and pattern, and uses the subtitle1 appearance with margins of 24
            // above the emoji and 8 above and 24 below the subtitle. The featured layout uses 32,
            // 16 and 32.
            PlumStandardPromoState.STANDARD -> {
                binding.tvCardLabel.gone()
                binding.ivPattern.gone()
                binding.tvTitle.setTextAppearance(context.getStyleAttrResourceId(MaterialR.attr.textAppearanceSubtitle1))
                // The color is set after the text appearance, because an appearance can carry its
                // own text color and would replace it.
                binding.tvTitle.setTextColor(context.getDataResourceId(MaterialR.attr.colorSurface))

                // Changes margins
                binding.etv.setLeftTopBottomMargins(
                    top = resources.getDimension(DesignR.dimen.dim_24).toInt()
                )

                binding.tvCardViewSubtitle.setLeftTopBottomMargins(
                    top = resources.getDimension(DesignR.dimen.dim_8).toInt(),
                    bottom = resources.getDimension(DesignR.dimen.dim_24).toInt()
                )
            }
        }
    }

    fun setEmoji(emoji: String?) {
        binding.etv.text = emoji
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setSubtitle(subTitle: String?) {
        binding.tvCardViewSubtitle.text = subTitle
    }

    fun setIsSolidBackgroundColor(isSolidBackgroundColor: Boolean) {
        // A solid card drops the inner background, so the card background color shows plainly.
        // Otherwise a horizontal transparent gradient drawable is laid over it.
        binding.clParent.background = if (isSolidBackgroundColor) {
            null
        } else {
            ContextCompat.getDrawable(context, DesignR.drawable.background_gradient_transparent_horizontal)
        }
    }

    private fun setFeaturedUI(showImage: Boolean) {
        binding.tvCardLabel.show()
        binding.ivPattern.visibility = if (showImage) VISIBLE else GONE
        binding.tvTitle.setTextAppearance(context.getStyleAttrResourceId(MaterialR.attr.textAppearanceHeadline4))
        // The same ordering as in the STANDARD branch: the appearance first, then colorSurface, so
        // the appearance cannot reset the title color.
        binding.tvTitle.setTextColor(context.getDataResourceId(MaterialR.attr.colorSurface))

        // Changes margins
        binding.etv.setLeftTopBottomMargins(top = resources.getDimension(DesignR.dimen.dim_32).toInt())

        binding.tvCardViewSubtitle.setLeftTopBottomMargins(
            top = resources.getDimension(DesignR.dimen.dim_16).toInt(),
            bottom = resources.getDimension(DesignR.dimen.dim_32).toInt()
        )
    }

    /**
     * True reserves exactly two lines of height even for one-line text, so the height does not
     * depend on the text. False lets the subtitle grow from one line to at most two.
     */
    private fun setHasFixedSubtitleLines(hasFixedSubtitleLines: Boolean) {
        if(hasFixedSubtitleLines) {
            binding.tvCardViewSubtitle.setLines(2)
        } else {
            binding.tvCardViewSubtitle.maxLines = 2
        }
    }

    // region Types

    /**
     * [PROMO] and [PROMO_NO_GRAPHIC]: featured case, shows the label and a larger title.
     *     - [PROMO]: contains graphic
     *     - [PROMO_NO_GRAPHIC]: does not contain graphic
     * [STANDARD]: Used in the regular sense.
     */
    enum class PlumStandardPromoState(val state: Int) {
        PROMO(0),
        STANDARD(1),
        PROMO_NO_GRAPHIC(2);

        companion object {
            /**
             * Maps an attribute integer back to its state. Any value other than 0, 1 or 2 makes
             * first throw NoSuchElementException.
             */
            fun fromState(state: Int) = values().first { it.state == state }
        }
    }
    // endregion
}
