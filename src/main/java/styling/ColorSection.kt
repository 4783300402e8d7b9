package styling

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * [text] with its first occurrence of [section] drawn in [color]; the rest keeps the text's colour.
 * When [section] does not occur, the text comes back uncoloured.
 */
fun colorSection(@ColorInt color: Int, text: CharSequence, section: CharSequence): CharSequence {
    val spannable = SpannableString(text)
    val start = text.indexOf(section.toString())
    if (start >= 0 && section.isNotEmpty()) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + section.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
