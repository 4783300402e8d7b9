/*
 * Builds SpannableStrings with bold, color and click spans over substrings, and either returns the
 * result or writes it back into a TextView. Matching uses indexOf, so only the first occurrence of
 * each label, link or section is styled. setClickableLinks also installs LinkMovementMethod so
 * that its click spans receive touches.
 */
package app.ui.util

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * The label must occur in the string: indexOf returns -1 otherwise, and the span range would start
 * before 0. Each extra style object is applied over the same range as the bold span.
 */
inline fun SpannableString.applyBoldSpan(label: String, vararg styles: Any) {
    val indexOffsetStart = indexOf(label)
    val indexOffsetEnd = indexOffsetStart + label.length
    setSpan(StyleSpan(Typeface.BOLD), indexOffsetStart,indexOffsetEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    styles.forEach {
        setSpan(it, indexOffsetStart,indexOffsetEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * SpannableString.valueOf returns the receiver itself when it already is a SpannableString, so in
 * that case the span lands on that same object.
 */
inline fun CharSequence.getColorSpannableString(color: Int): SpannableString {
    return SpannableString.valueOf(this).apply {
        setSpan(ForegroundColorSpan(color), 0, this@getColorSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * If the substring is absent, the text is still replaced with an unstyled span copy of itself.
 */
internal fun TextView.colorTextSpan(@ColorInt spanColor: Int, stringOfTextViewToBeSpanned: String) {
    val spannableString = SpannableString(text)
    if (text.contains(stringOfTextViewToBeSpanned)) {
        val indexOfStringToBeSpanned = text.indexOf(stringOfTextViewToBeSpanned)
        spannableString.setSpan(
                ForegroundColorSpan(spanColor),
                indexOfStringToBeSpanned,
                indexOfStringToBeSpanned + stringOfTextViewToBeSpanned.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                indexOfStringToBeSpanned,
                indexOfStringToBeSpanned + stringOfTextViewToBeSpanned.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableString
}

/**
 * Delegates to boldSpans with a one-element list.
 */
internal fun String.boldSpan(stringToBeSpanned: String): SpannableString {
    return boldSpans(listOf(stringToBeSpanned))
}

internal fun String.boldSpans(stringsToBeSpanned: List<String>): SpannableString {
    val spannableString = SpannableString(this)
    stringsToBeSpanned.forEach { stringToBeSpanned ->
        if (spannableString.contains(stringToBeSpanned)) {
            val indexOfStringToBeSpanned = spannableString.indexOf(stringToBeSpanned)
            spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOfStringToBeSpanned, indexOfStringToBeSpanned + stringToBeSpanned.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}


/**
 * Each pair maps a substring to the action run when it is tapped; a substring that is not in the
 * text gets no span.
 */
internal fun TextView.setClickableLinks(@ColorInt color: Int, @ColorInt highlightColor: Int, vararg links: Pair<String, () -> Unit>) {
    val spannableString = SpannableString(text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // Runs on every draw: it draws link text in the given color without underline and sets
            // the TextView's highlight color.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = color
                textPaint.isUnderlineText = false
                this@setClickableLinks.highlightColor = highlightColor
            }

            override fun onClick(view: View) {
                // Collapsing the selection to 0 clears the highlight LinkMovementMethod leaves on
                // the tapped span before the action runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                link.second.invoke()
            }
        }

        val startIndexOfLink = this.text.toString().indexOf(link.first)

        if (startIndexOfLink != -1) {
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    movementMethod = LinkMovementMethod.getInstance()
    // BufferType.SPANNABLE keeps the text a Spannable, which the cast in onClick relies on.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

inline fun String.getColorSection(@ColorInt color: Int, section: String): SpannableString {
    val combinedText = SpannableString.valueOf(this)
    if (section.isBlank()) return combinedText

    // Blank or absent sections return the text uncolored; section "5" in "Room 5" colors the range
    // 5 to 6.
    var startIndex = combinedText.indexOf(section)
    if (startIndex == -1) return combinedText
    combinedText.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        startIndex + section.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return combinedText
}
