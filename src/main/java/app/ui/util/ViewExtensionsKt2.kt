/*
 * Assorted View helpers: a Markwon factory, scroll progress, alpha fades, keyboard hiding, cursor
 * placement and ViewPager2 overscroll. Both fades animate from the current alpha over 250 ms with
 * a decelerating curve.
 */
package app.ui.util

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources.FontRes
import theme.ThemeAttrs
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin

/**
 * Builds a new Markwon on each call: the core plugin (Markwon.builder adds it first), strikethrough
 * and a ThemeTextPlugin.
 */
internal fun createMarkdown(context: Context): Markwon {
    val themeTextColor = ThemeAttrs.colorSurface
    val themeFont = FontRes.plum_bold
    val plugins: List<MarkwonPlugin> = emptyList()
    // The empty base list is copied into a mutable one so the fixed plugins are appended after it.
    val allPlugins = plugins.toMutableList()
    allPlugins.add(StrikethroughPlugin())
    allPlugins.add(ThemeTextPlugin(themeTextColor, themeFont, context))

    return Markwon.builder(context)
        .usePlugins(allPlugins)
        .build()
}

/**
 * Percent of the content reached by the viewport's bottom edge, (y + viewport height) / child
 * height * 100: y=200 with an 800 viewport and 2000 content gives 50.0, and the end of the scroll
 * gives 100. There must be a child, and a child of height 0 yields Infinity or NaN.
 */
internal fun NestedScrollView.scrollPercent(y: Int): Double {
    val scrollPercent = (y.toDouble().plus(measuredHeight))
        .div(getChildAt(0).measuredHeight)
        .times(100)
    return scrollPercent.toDouble()
}

internal fun View.fadeOut() {
    val decelerateInterpolator = DecelerateInterpolator()
    // Fade out
    ObjectAnimator.ofFloat(this, "alpha", 0f).apply {
        duration = 250L
        interpolator = decelerateInterpolator
    }.start()
}

internal fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

internal fun FragmentActivity.hideKeyboardInActivity() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow((this.currentFocus ?: View(this)).windowToken, 0)
}

internal fun EditText?.moveCursorToEnd() {
    // A null receiver does nothing, and null text puts the cursor at 0.
    this?.setSelection(this.text?.length ?: 0)
}

internal fun ViewPager2.disableOverScroll() {
        (this.getChildAt(0) as? RecyclerView)?.setOverScrollMode(View.OVER_SCROLL_NEVER)
}

internal fun View.fadeIn() {
    val decelerateInterpolator = DecelerateInterpolator()
    // Fade in
    ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
        duration = 250L
        interpolator = decelerateInterpolator
    }.start()
}
