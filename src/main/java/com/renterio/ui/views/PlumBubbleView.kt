/*
 * Shows a message inside a speech-bubble container whose background shape is picked by an int read
 * from XML. setPlumBubbleViewState is private, so the shape can only come from XML. The message
 * can still be changed later from code through setPlumBubbleViewText.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind

/**
 * Can be set in XML via app:pbv_state="LEFT_TOP"
 */
class PlumBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val plumBubbleViewContainer by bind<LinearLayout>(R.id.ll_bubble)
    private val plumBubbleViewText by bind<EmojiTextView>(R.id.etv_bubble_message)

    init {
        inflate(context, R.layout.view_plum_bubble, this)
        // Initialise view-group attributes from xml
        initializeAttrs(attrs)
        orientation = VERTICAL
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // From code, attrs is null, so the container keeps the background of the inflated layout.
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.PlumBubbleView).apply {
                try {
                    // Override bubble message from code or XML
                    setPlumBubbleViewText(getString(R.styleable.PlumBubbleView_pbv_message))
                    // A missing pbv_state falls back to 100, which is LEFT_TOP and maps to the
                    // bottom-left bubble drawable.
                    setPlumBubbleViewState(
                        PlumBubbleViewState.from(
                            getInt(
                                R.styleable.PlumBubbleView_pbv_state,
                                PlumBubbleViewState.LEFT_TOP.state
                            )
                        )
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    private fun setPlumBubbleViewState(state: PlumBubbleViewState) {
        when (state) {
            PlumBubbleViewState.LEFT_TOP -> showLeftTopBackground()
            PlumBubbleViewState.LEFT -> showLeftBackground()
        }
    }

    enum class PlumBubbleViewState(val state: Int = 100) {
        LEFT_TOP(100),
        LEFT(101);

        companion object {
            /**
             * A number with no matching entry, such as 102, makes first throw
             * NoSuchElementException, and recycle still runs in the finally block.
             */
            fun from(state: Int) = values().first { it.state == state }
        }
    }

    private fun showLeftBackground() {
        plumBubbleViewContainer.setBackgroundResource(R.drawable.rounded_left_bubble_background)
    }

    private fun showLeftTopBackground() {
        plumBubbleViewContainer.setBackgroundResource(R.drawable.rounded_bottom_left_bubble_background)
    }

    fun setPlumBubbleViewText(message: String?) {
        // A null message keeps the current text.
        message?.let {
            plumBubbleViewText.text = it
        }
    }
}
