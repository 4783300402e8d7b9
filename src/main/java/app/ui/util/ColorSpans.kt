/*
 * Wraps text in a SpannableString coloured from start to end, given either as a plain function or
 * an extension.
 */
package app.ui.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * The whole text in one colour.
 */
fun colorSpan(@ColorInt color: Int, text: CharSequence): SpannableString =
    SpannableString(text).apply {
        // Exclusive ends leave text inserted at either edge uncoloured.
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * Passes the receiver as the text, so both forms give the same result.
 */
fun CharSequence.colorSpan(@ColorInt color: Int): SpannableString = colorSpan(color, this)
