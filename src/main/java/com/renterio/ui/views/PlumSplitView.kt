/*
 * A split row with an icon or emoji, a title, a subtitle, a highlight, a bottom label and
 * plus/minus buttons. Callers fill the content through the setters, and taps on plus and minus are
 * passed to one optional `PlumSplitButtonListener`. The click handlers are installed once during
 * construction and look up the listener at tap time, so the listener can be set later. Several
 * setters also make their view visible, and nothing here hides those views again.
 */
package com.renterio.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

class PlumSplitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val splitIconLayout: FrameLayout by bind(R.id.fr_split_icon)
    private val splitEmoji: EmojiTextView by bind(R.id.etv_split_emoji)
    private val splitMenuIcon: ImageView by bind(R.id.iv_icon_splitter)
    private val splitTitle: TextView by bind(R.id.tv_split_title)
    private val splitSubtitle: TextView by bind(R.id.tv_split_subtitle)
    private val splitHighlight: TextView by bind(R.id.tv_split_highlight)
    private val splitBottomLabel: TextView by bind(R.id.tv_split_bottom_label)
    private val splitPlusButton: FrameLayout by bind(R.id.fl_plus)
    private val splitMinusButton: FrameLayout by bind(R.id.fl_minus)
    private val splitMinusIcon: ImageView by bind(R.id.iv_split_minus)
    private val splitPlusIcon: ImageView by bind(R.id.iv_split_plus)
    private val splitIconLabel: TextView by bind(R.id.tv_icon_label)

    /**
     * Stays null until `setPlumSplitButtonListener` is called, and taps before then do nothing.
     */
    private var listener: PlumSplitButtonListener? = null

    init {
        inflate(context, R.layout.view_split, this)
        // Handlers must be attached after inflation because they go on views from the inflated
        // layout.
        setPlumSplitPlusClickListener()
    }

    fun setPlumSplitTitle(title: String) {
        splitTitle.text = title
    }

    fun setPlumSplitSubtitle(subtitle: String) {
        splitSubtitle.text = subtitle
    }

    fun setPlumSplitSubtitleVisibility(isVisible: Boolean) {
        // `GONE` rather than `INVISIBLE`, so the hidden subtitle gives up its space in the layout.
        splitSubtitle.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setPlumSplitHighlight(highlight: String) {
        splitHighlight.text = highlight
        splitHighlight.visible()
    }

    fun setPlumSplitBottomLabel(bottomLabel: String) {
        splitBottomLabel.text = bottomLabel
        splitBottomLabel.visible()
    }


    fun setPlumSplitEmoji(emoji: String) {
        // Swaps the menu icon for the emoji; `setSplitMenuIconDrawable` only changes the image and
        // does not make the icon visible again.
        splitMenuIcon.gone()
        splitEmoji.visible()
        splitEmoji.text = emoji
    }

    fun setSplitMenuIconDrawable(@DrawableRes icon: Int) {
        splitMenuIcon.setImageResource(icon)
    }

    /**
     * Takes a color resource id and resolves it before tinting, unlike the raw `Int` passed to
     * `setPlumsplitBackgroundTint`.
     */
    fun setSplitMenuIconTintColor(@ColorRes color: Int) {
        splitMenuIcon.setColorFilter(context.getColorCompat(color), PorterDuff.Mode.SRC_ATOP)
    }

    fun setPlumSplitButtonListener(plumSplitButtonListener: PlumSplitButtonListener) {
        listener = plumSplitButtonListener
    }

    fun setPlumSplitMinusSignEnabled(enabled: Boolean) {
        // Disabling the container also stops its click listener from firing, so `onMinusClicked`
        // is not called while disabled; the icon gets the same flag so both views show the same
        // enabled state.
        splitMinusButton.isEnabled = enabled
        splitMinusIcon.isEnabled = enabled
    }

    fun setPlumSplitPlusSignEnabled(enabled: Boolean) {
        // Disabling the container also stops its click listener from firing, so `onPlusClicked` is
        // not called while disabled; the icon gets the same flag so both views show the same
        // enabled state.
        splitPlusButton.isEnabled = enabled
        splitPlusIcon.isEnabled = enabled
    }

    private fun setPlumSplitPlusClickListener() {

        splitPlusButton.setOnClickListener {
            listener?.onPlusClicked()
        }

        splitMinusButton.setOnClickListener {
            listener?.onMinusClicked()
        }

    }

    fun setPlumsplitBackgroundTint(backgroundTint: Int) {
        // Replaces the icon container's background with a drawable built by `colorFilter` from
        // `circle_icon_white_small` and the given value.
        this.splitIconLayout.background = context.colorFilter(R.drawable.circle_icon_white_small, backgroundTint)
    }

    fun setPlumSplitIconLabelText(text: String) {
        splitIconLabel.text = text
        // Like the highlight and bottom label, the icon label becomes visible once it has text.
        splitIconLabel.visibility = View.VISIBLE
    }

    interface PlumSplitButtonListener {
        fun onMinusClicked()
        fun onPlusClicked()
    }

}
