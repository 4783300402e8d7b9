/*
 * Applies bold and colour spans to TextView text or to a Spannable, either from an index to the
 * end or around a given substring.
 */
package com.renterio.ui.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Styles the part of the given string from startIndex to its end, then replaces the TextView's
 * text; startIndex must lie within 0 to the string's length.
 */
fun TextView.createBoldAndColorSpanText(color: Int, stringToBeSpanned: String, startIndex: Int) {
    val spannableString = SpannableString(stringToBeSpanned)
    spannableString.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    setText(spannableString)
}

fun TextView.createBoldSpanText(stringToBeSpanned: String, startIndex: Int) {
    val spannableString = SpannableString(stringToBeSpanned)
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannableString)
}

/**
 * Works on the TextView's current text and styles only the first occurrence of the substring; if
 * the substring is absent, the text is set again unstyled.
 */
fun TextView.createBoldAndColorSpanText(color: Int, stringOfTextViewToBeSpanned: String) {
    val spannableString = SpannableString(text)

    if (text.contains(stringOfTextViewToBeSpanned)) {
        val i = text.indexOf(stringOfTextViewToBeSpanned)

        spannableString.setSpan(
            ForegroundColorSpan(color),
            i,
            i + stringOfTextViewToBeSpanned.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            i,
            i + stringOfTextViewToBeSpanned.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    setText(spannableString)
}

/**
 * Bolds the label and applies every extra style object over the same range, returning the receiver
 * so calls can be chained. Example: in "Rent: 500" the label "500" gives from 6 and range 6..9,
 * and range.last is used as the exclusive end, so exactly "500" is covered.
 * SPAN_INCLUSIVE_EXCLUSIVE extends the spans over text inserted at the label's start but not at
 * its end.
 */
fun Spannable.boldWithStyle(label: String, vararg styles: Any): Spannable {
    val from = this.indexOf(label)
    val range = IntRange(from, label.length + from)
    this.setSpan(
        StyleSpan(Typeface.BOLD),
        range.first,
        range.last,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    for (style in styles) {
        this.setSpan(
            style,
            range.first,
            range.last,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return this
}
