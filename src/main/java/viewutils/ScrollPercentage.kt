package viewutils

import androidx.core.widget.NestedScrollView

/**
 * How far [view] is scrolled down, in percent of the distance its content can scroll: 100 at the
 * bottom; 100 as well when the content fits and cannot scroll.
 */
fun scrollPercentage(view: NestedScrollView, scrollY: Int): Double {
    val range = (view.getChildAt(0)?.height ?: 0) - view.height
    return if (range <= 0) 100.0 else scrollY * 100.0 / range
}
