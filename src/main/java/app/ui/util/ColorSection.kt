package app.ui.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * [text] with its first occurrence of [section] drawn in [color] (e.g. the status in
 * "Invest · Completed"); text without the section is returned uncoloured.
 */
fun colorSection(@ColorInt color: Int, text: String, section: String): Spannable {
    val spannable = SpannableString(text)
    val start = text.indexOf(section)
    if (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + section.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
