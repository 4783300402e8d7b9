/*
 * Animates a TextView's height toward the height its new line limit needs, and converts nullable
 * Editables to strings.
 */
package app.ui.util

import android.animation.ObjectAnimator
import android.text.Editable
import android.view.View
import android.widget.TextView

inline fun TextView.animateMaxLines(maxLines: Int) {
        // The current height is captured before maxLines changes; then the view is re-measured at
        // its own width with unbounded height to get the target height.
        val collapsedHeight = measuredHeight

        this.maxLines = maxLines

        measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val expandedHeight = measuredHeight

        // Setting maxHeight replaces a line limit with a pixel limit, so the listener restores
        // maxLines after the height is reached.
        ObjectAnimator.ofInt(this, "maxHeight", collapsedHeight, expandedHeight).apply {
            addListener(
                    MaxLinesAnimatorListener(
                            this@animateMaxLines,
                            expandedHeight,
                            maxLines
                    )
            )
            duration = 250
            start()
        }
}

internal fun Editable?.editableToString(): String {
    // Null becomes an empty string.
    if (this == null) return ""
    return toString()
}
