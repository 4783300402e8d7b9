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
import app.theme.ThemeAttrs
import java.util.Collections

/**
 * Builds a new Jt.h_2 on each call from a Kt.p_2, an Nt.c_2 and a ThemeTextPlugin.
 */
internal fun createMarkdown(context: Context): Jt.h_2 {
    val themeTextColor = ThemeAttrs.colorSurface
    val themeFont = FontRes.plum_bold
    val plugins: List<Jt.i_2> = emptyList()
    val allPlugins = plugins.toMutableList()
    allPlugins.add(Nt.c_2())
    allPlugins.add(ThemeTextPlugin(themeTextColor, themeFont, context))

    val builder = Jt.f_2(context)
    val builderPlugins = builder.b
    builderPlugins.add(Kt.p_2())
    for (plugin in allPlugins) {
        builderPlugins.add(plugin)
    }
    check(builderPlugins.isNotEmpty()) {
        "No plugins were added to this builder. Use #usePlugin method to add them"
    }

    // Order the plugins; plugins of type Kt.p_2 go first
    val registry = Jt.q_2(builderPlugins)
    val orderedPlugins = registry.b
    // Plugins already placed are skipped; Kt.p_2 subtypes are put at index 0 and the rest
    // appended, so the hook loop below runs Kt.p_2 first.
    for (plugin in registry.a) {
        if (orderedPlugins.contains(plugin)) continue
        val pending = registry.c
        if (pending.contains(plugin)) {
            throw IllegalStateException("Cyclic dependency chain found: $pending")
        }
        pending.add(plugin)
        pending.remove(plugin)
        if (!orderedPlugins.contains(plugin)) {
            if (Kt.p_2::class.java.isAssignableFrom(plugin.javaClass)) {
                orderedPlugins.add(0, plugin)
            } else {
                orderedPlugins.add(plugin)
            }
        }
    }

    val parserBuilder = cx.c_2.b_2()
    // These defaults are set before the plugin loop, so any plugin's c() can overwrite them.
    val density = builder.a.resources.displayMetrics.density
    val dip = Rt.b_2(density)
    val themeBuilder = Kt.r_2.a_2()
    themeBuilder.m = dip.a(8)
    themeBuilder.c = dip.a(24)
    themeBuilder.d = dip.a(4)
    themeBuilder.g = dip.a(1)
    themeBuilder.p = dip.a(1)
    themeBuilder.u = dip.a(4)
    val configurationBuilder = Jt.g_2.b_2()
    val renderBuilder = Jt.o_2.a_2()
    val spansBuilder = Jt.k_2.a_2()
    // Each plugin feeds all four builders in list order, so a later plugin writes after an earlier
    // one.
    for (plugin in orderedPlugins) {
        plugin.g(parserBuilder)
        plugin.c(themeBuilder)
        plugin.a(renderBuilder)
        plugin.b(spansBuilder)
    }
    val theme = Kt.r_2(themeBuilder)
    val spans = Jt.k_2(Collections.unmodifiableMap(spansBuilder.a))
    configurationBuilder.a = theme
    configurationBuilder.g = spans
    // Only fields still null after the plugin loop get these defaults.
    if (configurationBuilder.b == null) {
        configurationBuilder.b = Ot.b_2()
    }
    if (configurationBuilder.c == null) {
        configurationBuilder.c = Qt.a_2()
    }
    if (configurationBuilder.d == null) {
        configurationBuilder.d = Jt.d_2()
    }
    if (configurationBuilder.e == null) {
        configurationBuilder.e = Pt.a_2.b_2(null)
    }
    if (configurationBuilder.f == null) {
        configurationBuilder.f = Ot.e_2()
    }
    val configuration = Jt.g_2(configurationBuilder, null)
    val renderer = Jt.m_2(renderBuilder, configuration)
    val parser = cx.c_2(parserBuilder, null)
    // Read-only, and in the same order the hooks ran in.
    val orderedPluginList = Collections.unmodifiableList(orderedPlugins)
    return Jt.h_2(builder.c, null, parser, renderer, configuration, orderedPluginList, builder.d)
}

/**
 * (y + viewport height) / content height × 100, i.e. how far the viewport's bottom edge has
 * reached. Example: y=600, height 400, child 2000 gives 50.0. Needs a child; a child measured at 0
 * gives Infinity or NaN, not an exception.
 */
internal fun NestedScrollView.scrollPercent(y: Int): Double {
    val scrollPercent = (y.toDouble().plus(measuredHeight))
        .div(getChildAt(0).measuredHeight)
        .times(100)
    return scrollPercent.toDouble()
}

/**
 * Only alpha changes; visibility is untouched, so the view still takes layout space.
 */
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

/**
 * A null receiver does nothing; otherwise the caret goes after the last character.
 */
internal fun EditText?.moveCursorToEnd() {
    this?.setSelection(this.text?.length ?: 0)
}

/**
 * The cast is soft: if the first child is not a RecyclerView, nothing changes.
 */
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
