/*
 * An editable pocket card that shows an emoji, a text field for the pocket title with a hint, and
 * a background color, all filled from XML attributes or setters. Clicks on the emoji container are
 * forwarded to an optional listener registered through setEmojiListener, so the host decides how
 * an emoji is picked. getTitle reads back the title the user typed. A public flag lets the host
 * keep child views from receiving touches.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.dpToPx

class PlumPocketEditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val emojiTextView: EmojiTextView by bind(R.id.emoji_text_view)

    private val emojiSelectionContainer: FrameLayout by bind(R.id.fl_emoji_selection)

    private val textInputEditText: TextInputEditText by bind(R.id.tiet)
    private val textInputLayout: TextInputLayout by bind(R.id.til)

    /**
     * Null until setEmojiListener is called, and emoji clicks are dropped while it is null.
     */
    private var listener: PlumPocketEditCardViewListener? = null

    /**
     * When true, onInterceptTouchEvent claims every gesture, so the text field and emoji container
     * receive no touches and the card handles them itself.
     */
    var shouldInterceptTouchEvents: Boolean = false

    init {
        inflate(context, R.layout.view_plum_pocket_edit_card, this)

        // Attributes are read after inflation because the setters write to the inflated children,
        // and the click listener is attached after that.
        initializeAttrs(attrs)

        setEmojiClickListener()

        // Sizes are converted from dp to pixels, so the corners and shadow look the same across
        // screen densities.
        radius = dpToPx(resources, 16f).toFloat()
        clipChildren = false
        cardElevation = dpToPx(resources, 8f).toFloat()
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PlumPocketEditCardView
            ).apply {
                try {
                    setEmoji(getString(R.styleable.PlumPocketEditCardView_ppecv_emoji))
                    setHint(getString(R.styleable.PlumPocketEditCardView_ppecv_hint))
                    setTitle(getString(R.styleable.PlumPocketEditCardView_ppecv_title))

                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            getResourceId(
                                R.styleable.PlumPocketEditCardView_ppecv_background_color,
                                R.color.grey_dark
                            )
                        )
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    private fun setEmojiClickListener() {
        // The listener is read when the click happens, so setEmojiListener can be called before or
        // after this and can be replaced later.
        emojiSelectionContainer.setOnClickListener {
            listener?.onEmojiClicked()
        }
    }

    fun setEmojiListener(listener: PlumPocketEditCardViewListener?) {
        this.listener = listener
    }

    /**
     * Unlike the setters of the read-only card, this passes null through, which clears the emoji
     * text.
     */
    fun setEmoji(emoji: String?) {
        emojiTextView.text = emoji
    }

    fun setHint(hint: String?) {
        textInputLayout.hint = hint
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = shouldInterceptTouchEvents

    fun setTitle(title: String?) {
        textInputEditText.setText(title)
    }

    fun getTitle() = textInputEditText.text.toString()

    interface PlumPocketEditCardViewListener {
        fun onEmojiClicked()
    }
}
