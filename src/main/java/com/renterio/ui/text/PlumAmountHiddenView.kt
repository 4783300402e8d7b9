/*
 * Shows an amount in a PlumTickerView or, when hidden, an emoji in its place, both taken from the
 * view_plum_amount_hidden layout. After setHidden, exactly one of the two children is visible and
 * the other is GONE, so it takes no space.
 */
package com.renterio.ui.text

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind

class PlumAmountHiddenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val plumTickerView: PlumTickerView by bind(R.id.ptv)
    private val emojiView: EmojiTextView by bind(R.id.etv)

    init {
        // Adds the layout's children to this view; the ids R.id.ptv and R.id.etv used by the bound
        // properties come from this layout.
        inflate(context, R.layout.view_plum_amount_hidden, this)
    }

    fun setEmoji(text: String) {
        emojiView.text = text
    }

    fun setEmoji(@StringRes textId: Int) {
        emojiView.setText(textId)
    }

    fun setText(text: String?) {
        // A null text is ignored and the previous amount stays; non-null text is passed with true
        // so the ticker animates the change.
        text?.let { plumTickerView.setText(it, true) }
    }

    fun setHidden(isHidden: Boolean) {
        plumTickerView.visibility = if (isHidden) GONE else VISIBLE
        emojiView.visibility = if (isHidden) VISIBLE else GONE
    }

    fun setTickerTextColor(@ColorInt color: Int) {
        plumTickerView.setTextColor(color)
    }
}
