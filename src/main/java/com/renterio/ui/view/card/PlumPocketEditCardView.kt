/*
 * Editable card that shows an emoji and a text field with a hint, and passes taps on the emoji
 * area to a registered listener. The init block inflates the layout into the card and applies
 * emoji, hint, title and background color from XML attributes. It then wires the emoji click and
 * sets the corner radius and elevation. Callers read the typed text through title, and can make
 * the card swallow every touch to stop input.
 */
package com.renterio.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renterio.ui.utils.dpToPx
import app.ui.util.findView
import app.ui.util.resolveResourceId as getThemeAttrResourceId
import design.R as DesignR

class PlumPocketEditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MaterialCardView(context, attrs, defStyle) {

    //region XML views
    private val emojiTextView by findView<TextView>(R.id.emoji_text_view, this)
    private val emojiSelectionContainer by findView<FrameLayout>(R.id.fl_emoji_selection, this)
    private val textInputEditText by  findView<TextInputEditText>(R.id.tiet, this)
    private val textInputLayout by findView<TextInputLayout>(R.id.til, this)
    //endregion

    val title: String
        get() = textInputEditText.text.toString()

    /**
     * When true, onInterceptTouchEvent claims every touch stream, so the text field and emoji area
     * receive no events. When false, touches go to the children as usual.
     */
    var shouldInterceptTouchEvents = false

    init {
        inflate(context, R.layout.view_plum_pocket_edit_card, this)
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.PlumPocketEditCardView)
            try {
                setEmoji(array.getString(R.styleable.PlumPocketEditCardView_ppecv_emoji))
                setHint(array.getString(R.styleable.PlumPocketEditCardView_ppecv_hint))
                setTitle(array.getString(R.styleable.PlumPocketEditCardView_ppecv_title))
                // With no background color attribute, the default is the resource id resolved from
                // the theme attribute custom26, which ContextCompat then turns into a color.
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        array.getResourceId(
                            R.styleable.PlumPocketEditCardView_ppecv_background_color,
                            context.getThemeAttrResourceId(DesignR.attr.custom26)
                        )
                    )
                )
            } finally {
                // Recycled in finally, so the typed array is released even if one of the setters
                // throws.
                array.recycle()
            }
        }
        // The lambda reads emojiListener at click time, so a listener set later through
        // setEmojiListener is used. With none set, a tap does nothing.
        emojiSelectionContainer.setOnClickListener { emojiListener?.onEmojiClicked() }

        setRadius(dpToPx(resources, 16f).toFloat())
        clipChildren = false
        cardElevation = dpToPx(resources, 8f).toFloat()
    }

    fun setTitle(text: String?) {
        textInputEditText.setText(text)
    }

    fun setEmoji(emoji: String?) {
        emojiTextView.text = emoji
    }

    fun setHint(hint: String?) {
        textInputLayout.hint = hint
    }

    //region Interactions
    interface EmojiListener {
        fun onEmojiClicked()
    }

    private var emojiListener: EmojiListener? = null

    fun setEmojiListener(plumPocketEditCardViewListener: EmojiListener?) {
        emojiListener = plumPocketEditCardViewListener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?) = shouldInterceptTouchEvents
    //endregion

    companion object {
        private const val NO_FLAGS = 0
    }
}
