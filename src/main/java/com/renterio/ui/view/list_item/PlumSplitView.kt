/*
 * Shows a split row with a round icon holding either a URL-loaded image or an emoji, a title, a
 * subtitle, a highlight, a bottom label, an optional icon label and plus/minus controls. Plus and
 * minus taps are forwarded to a SplitButtonListener; the click handlers are wired once in init.
 * Every other method is a direct setter on one child view. Setters that reveal a view never hide
 * it again; the only exception is the image and the emoji, each of which hides the other.
 */
package com.renterio.ui.view.list_item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.resources.DimenResources
import app.resources.DrawableRes
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.lazyFindView
import uiutils.loadImage
import app.ui.util.show
import app.ui.util.tintDrawable

class PlumSplitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val splitIconLayout by lazyFindView<FrameLayout>(ViewIdResources.fr_split_icon, this)
    private val splitEmoji by lazyFindView<TextView>(ViewIdResources.etv_split_emoji, this)
    private val splitMenuIcon by lazyFindView<ImageView>(ViewIdResources.iv_icon_splitter, this)
    private val splitTitle by lazyFindView<TextView>(ViewIdResources.tv_split_title, this)
    private val splitSubtitle by lazyFindView<TextView>(ViewIdResources.tv_split_subtitle, this)
    private val splitHighlight by lazyFindView<TextView>(ViewIdResources.tv_split_highlight, this)
    private val splitBottomLabel by lazyFindView<TextView>(ViewIdResources.tv_split_bottom_label, this)
    private val splitPlusButton by lazyFindView<FrameLayout>(ViewIdResources.fl_plus, this)
    private val splitMinusButton by lazyFindView<FrameLayout>(ViewIdResources.fl_minus, this)
    private val splitMinusIcon by lazyFindView<ImageView>(ViewIdResources.iv_split_minus, this)
    private val splitPlusIcon by lazyFindView<ImageView>(ViewIdResources.iv_split_plus, this)
    private val splitIconLabel by lazyFindView<TextView>(ViewIdResources.tv_icon_label, this)
    private var splitButtonListener: SplitButtonListener? = null

    init {
        inflate(context, LayoutResources.view_split, this)

        // The lambdas read splitButtonListener at tap time, so the listener can be set at any
        // point after construction; until it is set, taps do nothing.
        splitPlusButton.setOnClickListener { splitButtonListener?.onPlusClick() }
        splitMinusButton.setOnClickListener { splitButtonListener?.onMinusClick() }
    }

    fun setPlumSplitIconLabelText(text: String) {
        splitIconLabel.text = text
        splitIconLabel.isVisible = true
    }

    /**
     * The emoji is made invisible rather than gone, so it keeps its space, whereas
     * setPlumSplitEmoji makes the image gone. The image is requested at the pixel size of dim_40.
     */
    fun setIconImageFromUrl(url: String) {
        splitMenuIcon.show()
        splitEmoji.invisible()
        loadImage(
            splitMenuIcon,
            url,
            resources.getDimensionPixelSize(DimenResources.dim_40),
            null,
            null
        )
    }

    fun setPlumSplitTitle(title: String) {
        splitTitle.text = title
    }

    fun setPlumSplitEmoji(emoji: String) {
        splitMenuIcon.gone()
        splitEmoji.show()
        splitEmoji.text = emoji
    }

    fun setPlumSplitSubtitle(subtitle: String) {
        splitSubtitle.text = subtitle
    }

    fun setPlumSplitSubtitleVisibility(isVisible: Boolean) {
        splitSubtitle.isVisible = isVisible
    }

    /**
     * Disables both the tappable frame and its icon, so the frame stops delivering clicks and the
     * icon can draw its disabled state. setPlumSplitPlusSignEnabled does the same for the plus
     * control.
     */
    fun setPlumSplitMinusSignEnabled(enabled: Boolean) {
        splitMinusButton.isEnabled = enabled
        splitMinusIcon.isEnabled = enabled
    }

    fun setPlumSplitPlusSignEnabled(enabled: Boolean) {
        splitPlusButton.isEnabled = enabled
        splitPlusIcon.isEnabled = enabled
    }

    fun setPlumSplitBottomLabel(bottomLabel: String) {
        splitBottomLabel.text = bottomLabel
        splitBottomLabel.show()
    }

    fun setPlumSplitHighlight(highlight: String) {
        splitHighlight.text = highlight
        splitHighlight.show()
    }

    /**
     * Replaces any earlier listener. Because the parameter is non-null, the listener cannot be
     * cleared through this method.
     */
    fun setPlumSplitButtonListener(plumSplitButtonListener: SplitButtonListener) {
        splitButtonListener = plumSplitButtonListener
    }

    interface SplitButtonListener {
        fun onPlusClick()

        fun onMinusClick()
    }

    /**
     * Replaces the icon container's whole background with the result of tintDrawable applied to
     * the small primary circle and backgroundTint.
     */
    fun setPlumsplitBackgroundTint(backgroundTint: Int) {
        splitIconLayout.background = context.tintDrawable(
            DrawableRes.circle_icon_background_primary_small, backgroundTint
        )
    }
}
