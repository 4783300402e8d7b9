/*
 * Draws its tag string as a fixed prefix in front of the typed text. On the first measure it adds
 * up the prefix's glyph widths and moves the text's start past them with left padding. Each draw
 * then paints the tag at the offset it recorded. The tag must be a String before measuring or
 * drawing, or the cast throws.
 */
package com.renterio.ui.view.textfield

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class PlumTextInputEditText : TextInputEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * -1 means no measure has happened yet, so the padding is computed only once.
     */
    var startOffset:Float = -1f

    /**
     * Always reports 0 for the left padding, whatever value setPadding stores.
     */
    override fun getPaddingLeft(): Int {
        return 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (startOffset == -1f) {
            val string = tag as String
            val mTextBounds = FloatArray(string.length)
            paint.getTextWidths(string, mTextBounds)
            var width = 0f
            for (i in mTextBounds.indices) {
                width += mTextBounds[i]
            }
            // For example, glyph widths of 10 and 12 with compoundPaddingLeft 8 give an offset of
            // 8 and a left padding of 30.
            startOffset =  compoundPaddingLeft.toFloat()
            setPadding(
                (width + startOffset).toInt(), getPaddingTop(),
                getPaddingRight(), getPaddingBottom()
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val string = tag as String

        canvas.drawText(
            string, startOffset,
            getLineBounds(0, null).toFloat(),
            paint
        )
    }

}
