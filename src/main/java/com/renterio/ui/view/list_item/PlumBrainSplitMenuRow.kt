/*
 * Builds a row with a leading icon area, a title and a percentage subtitle from a layout resource.
 * The icon area holds an image view and an emoji text view, and the public setters decide which of
 * them is visible: an image loaded from a URL, an emoji alone, or an emoji over a tinted circular
 * background with the image view also shown. The init block inflates the layout and then applies
 * the pbs_ XML attributes, so it must run before any setter touches the lazily found children.
 */
package com.renterio.ui.view.list_item

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.resources.DimenResources
import app.resources.DrawableRes
import app.ui.resources.LayoutResources
import app.ui.resources.StyleableResources
import app.ui.resources.ViewIdResources
import app.ui.util.ImageLoaders
import app.ui.util.invisible
import app.ui.util.lazyFindView
import app.ui.util.resolveColor
import app.ui.util.resolveDataValue
import app.ui.util.show
import app.ui.util.tintDrawable

class PlumBrainSplitMenuRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val emojiView = lazyFindView<TextView>(ViewIdResources.etv_split_emoji, this)
    private val iconView = lazyFindView<ImageView>(ViewIdResources.iv_icon_splitter, this)
    private val titleView = lazyFindView<TextView>(ViewIdResources.tv_split_brain_title, this)
    private val percentageView = lazyFindView<TextView>(ViewIdResources.tv_split_brain_percentage, this)
    private val containerView = lazyFindView<FrameLayout>(ViewIdResources.fl_icon_splitter_savings, this)

    private val brainSplitMenuIcon get() = iconView.value
    private val brainSplitMenuPercentageView get() = percentageView.value
    private val brainSplitMenuTitle get() = titleView.value
    private val flSplitContainer get() = containerView.value
    private val splitEmoji get() = emojiView.value

    /**
     * Expects a value that resolveColor accepts; a value equal to Color.TRANSPARENT, which is 0,
     * leaves any existing color filter in place rather than clearing it.
     */
    private fun setBrainSplitMenuIconTintColor(color: Int) {
        if (color != Color.TRANSPARENT) {
            brainSplitMenuIcon.setColorFilter(context.resolveColor(color), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Takes a color resource id, resolved through ContextCompat.getColor, unlike the public Tint
     * setters, which pass their argument to resolveDataValue instead.
     */
    private fun setBrainSplitMenuSubtitleColor(color: Int) {
        brainSplitMenuPercentageView.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setBrainSplitMenuTitleColor(color: Int) {
        brainSplitMenuTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * The icon is requested at the pixel size of DimenResources.dim_32; the emoji view is passed
     * to invisible while the image view is shown.
     */
    fun setBrainIconImageFromUrl(url: String) {
        show(brainSplitMenuIcon)
        invisible(splitEmoji)
        ImageLoaders.loadImage(
            brainSplitMenuIcon,
            url,
            resources.getDimensionPixelSize(DimenResources.dim_32),
            null,
            null
        )
    }

    /**
     * A blank emoji, such as an empty or all-space string, leaves the image view's visibility as
     * it was, yet the emoji view is still shown with that blank text.
     */
    fun setBrainPlumSplitEmoji(emoji: String) {
        if (emoji.isNotBlank()) invisible(brainSplitMenuIcon)
        show(splitEmoji)
        splitEmoji.text = emoji
    }

    /**
     * Unlike the other two icon setters, this one shows both the image view and the emoji, and
     * puts the emoji over the container's background, the circle_icon_white_32 drawable tinted
     * with color.
     */
    fun setBrainPlumSplitEmojiWithColor(emoji: String, color: Int) {
        flSplitContainer.background = context.tintDrawable(
            DrawableRes.circle_icon_white_32,
            color
        )

        show(brainSplitMenuIcon)
        show(splitEmoji)
        splitEmoji.text = emoji
    }

    /**
     * Called from init with ColorResources.transparent when pbs_icon_src is not set.
     */
    fun setBrainSplitMenuIconDrawable(icon: Int) {
        brainSplitMenuIcon.setImageResource(icon)
    }

    /**
     * Same Color.TRANSPARENT skip as the private tint setter, but the value is converted with
     * resolveDataValue, which PlumListElementView calls with a theme attribute id.
     */
    fun setBrainSplitMenuIconTint(color: Int) {
        if (color != Color.TRANSPARENT) {
            brainSplitMenuIcon.setColorFilter(
                context.resolveDataValue(color),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    fun setBrainSplitMenuSubtitle(subTitle: String?) {
        brainSplitMenuPercentageView.text = subTitle.orEmpty()
    }

    fun setBrainSplitMenuSubtitleTint(color: Int) {
        brainSplitMenuPercentageView.setTextColor(context.resolveDataValue(color))
    }

    fun setBrainSplitMenuTitle(title: String?) {
        brainSplitMenuTitle.text = title.orEmpty()
    }

    fun setBrainSplitMenuTitleTint(color: Int) {
        brainSplitMenuTitle.setTextColor(context.resolveDataValue(color))
    }

    init {
        inflate(context, LayoutResources.view_brain_split, this)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableResources.PlumBrainSplitMenuRow)
            with(typedArray) {
                try {
                    setBrainSplitMenuTitle(getString(StyleableResources.PlumBrainSplitMenuRow_pbs_title))
                    // An unset title or percentage color falls back to ColorResources.transparent,
                    // so the layout's text color is still replaced by that resource's color.
                    setBrainSplitMenuTitleColor(
                        getResourceId(
                            StyleableResources.PlumBrainSplitMenuRow_pbs_title_color,
                            ColorResources.transparent
                        )
                    )
                    setBrainSplitMenuSubtitle(getString(StyleableResources.PlumBrainSplitMenuRow_pbs_percentage))
                    setBrainSplitMenuSubtitleColor(
                        getResourceId(
                            StyleableResources.PlumBrainSplitMenuRow_pbs_percentage_color,
                            ColorResources.transparent
                        )
                    )
                    setBrainSplitMenuIconDrawable(
                        getResourceId(
                            StyleableResources.PlumBrainSplitMenuRow_pbs_icon_src,
                            ColorResources.transparent
                        )
                    )
                    setBrainSplitMenuIconTintColor(
                        getResourceId(
                            StyleableResources.PlumBrainSplitMenuRow_pbs_icon_tint,
                            ColorResources.transparent
                        )
                    )
                } finally {
                    // Done in finally so the TypedArray is released even if a setter throws.
                    recycle()
                }
            }
        }
    }
}
