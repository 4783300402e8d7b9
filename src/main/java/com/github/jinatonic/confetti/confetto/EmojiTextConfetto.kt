/*
 * Draws one emoji as a confetto by laying out an EmojiTextView once at construction. On each draw
 * it renders that view into a new bitmap, rotates the bitmap about its own centre and places it at
 * the given position. The view's measured size is the confetto's width and height, and also sets
 * the rotation pivot.
 */
package com.github.jinatonic.confetti.confetto

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView

class EmojiTextConfetto(emoji : String, size : Int, context : Context) : Confetto() {
    private val emojiTextView = EmojiTextView(context);
    private var bitmapCenterX = 0f;
    private var bitmapCenterY = 0f;
    init {
        emojiTextView.setTextSize(size.toFloat());
        emojiTextView.text = emoji;

        // How big to make the emoji view.
        val dm = DisplayMetrics();
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm);

        emojiTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emojiTextView.measure(dm.widthPixels, dm.heightPixels);
        emojiTextView.layout(0, 0, size, size);
        // Reads the measured size through getWidth and getHeight, so it must come after measure();
        // for a 40 by 30 view the pivot is (20, 15).
        bitmapCenterX = width / 2f;
        bitmapCenterY = height / 2f;
    }

    override fun getWidth(): Int {
        return emojiTextView.measuredWidth;
    }

    override fun getHeight(): Int {
        return emojiTextView.measuredHeight;
    }

    override fun drawInternal(canvas: Canvas, matrix: Matrix, paint: Paint, x: Float, y: Float, rotation: Float, percentageAnimated: Float) {
        // Render the emoji view into a bitmap, then draw that bitmap translated and rotated.
        val emojiBitmap = Bitmap.createBitmap(width,
            height, Bitmap.Config.ARGB_8888)
        Canvas(emojiBitmap).apply {
            emojiTextView.draw(this)
        }
        // Because both calls pre-concatenate, the bitmap is first rotated about its centre and
        // then translated to (x, y), so the emoji spins in place.
        matrix.preTranslate(x, y);
        matrix.preRotate(rotation, bitmapCenterX, bitmapCenterY);
        canvas.drawBitmap(emojiBitmap, matrix, paint);
    }
}
