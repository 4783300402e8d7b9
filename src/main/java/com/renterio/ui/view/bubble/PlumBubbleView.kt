/*
 * Shows a message in a speech bubble. The view inflates its own layout, reads an optional message
 * and a shape state from XML attributes, and makes itself a vertical LinearLayout. The state
 * integer is mapped to an enum value, and that value picks which rounded background is set on the
 * inner container. The child views are only reached after the inflate at the start of init.
 */
package com.renterio.ui.view.bubble

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import bubbleres.LayoutIds
import bubbleres.StyleableAttributes
import bubbleres.ViewIds
import app.resources.DrawableRes
import app.ui.util.lazyFindView

class PlumBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val plumBubbleViewContainer: LinearLayout by lazyFindView<LinearLayout>(ViewIds.ll_bubble, this)
    private val plumBubbleViewText: TextView by lazyFindView<TextView>(ViewIds.etv_bubble_message, this)

    /**
     * A null message leaves the current text as it is rather than clearing it.
     */
    fun setPlumBubbleViewText(message: String?) {
        message?.let { plumBubbleViewText.text = it }
    }

    init {
        inflate(context, LayoutIds.view_plum_bubble, this)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, StyleableAttributes.PlumBubbleView
            )

            try {
                setPlumBubbleViewText(typedArray.getString(StyleableAttributes.PlumBubbleView_pbv_message))

                // A missing attribute falls back to LEFT_TOP's 100.
                val state = typedArray.getInt(
                    StyleableAttributes.PlumBubbleView_pbv_state,
                    PlumBubbleViewState.LEFT_TOP.state
                )

                // The integer must be 100 or 101; any other value makes first throw
                // NoSuchElementException.
                PlumBubbleViewState.values().first { it.state == state }.also { plumBubbleViewState ->
                    setPlumBubbleViewState(plumBubbleViewState)
                }
            } finally {
                // Recycling inside finally releases the TypedArray even when the enum lookup above
                // throws.
                typedArray.recycle()
            }
        }

        setOrientation(VERTICAL)
    }

    private fun setPlumBubbleViewState(state: PlumBubbleViewState) = when (state) {
        PlumBubbleViewState.LEFT_TOP -> plumBubbleViewContainer.setBackgroundResource(
            DrawableRes.rounded_bottom_left_bubble_background
        )
        PlumBubbleViewState.LEFT -> plumBubbleViewContainer.setBackgroundResource(
            DrawableRes.rounded_left_bubble_background
        )
    }

    /**
     * The integers match what the XML attribute supplies; for example, 101 resolves to LEFT and
     * the plain left-rounded background.
     */
    enum class PlumBubbleViewState(val state: Int = 100) {
        LEFT_TOP(100),
        LEFT(101);

        companion object
    }
}
