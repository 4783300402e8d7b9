/*
 * Android text layout helpers: one finds the widest laid-out line, and the other builds a
 * StaticLayout with fixed spacing and padding settings.
 */
package text.layout

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

fun Layout.maxLineWidth(): Float {
    // maxOf throws NoSuchElementException on an empty range, so a layout whose lineCount is 0
    // makes this throw.
    return (0 until lineCount).maxOf { lineNumber ->
        getLineWidth(lineNumber)
    }
}

fun createStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    maxLines: Int = Int.MAX_VALUE,
    ellipsize: TextUtils.TruncateAt? = null,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
): StaticLayout {
    // A spacing multiplier of 1 and extra spacing of 0 keep the font's own line height; the
    // ellipsized width equals the wrap width, so truncation happens at the same edge.
    return StaticLayout
        .Builder
        .obtain(text, 0, text.length, paint, width)
        .setAlignment(alignment)
        .setLineSpacing(0f, 1f)
        .setIncludePad(true)
        .setEllipsize(ellipsize)
        .setEllipsizedWidth(width)
        .setMaxLines(maxLines)
        .build()
}
