package app.ui.util

import android.view.View
import androidx.annotation.IdRes

// The call forms the shared views use for the view helpers: the view passed as an argument rather than
// as the receiver. Each lookup runs on the first read (no locking), so the view must be inflated by then.

fun <T : View> lazyFindView(@IdRes id: Int, view: View): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { view.findViewById<T>(id) }

fun <T : View> id(@IdRes id: Int, view: View): Lazy<T> = lazyFindView(id, view)

fun <T : View> findView(@IdRes id: Int, view: View): Lazy<T> = lazyFindView(id, view)

fun show(view: View) = view.show()

fun gone(view: View) = view.gone()

fun invisible(view: View) = view.invisible()

/** The same helpers called through the ViewUtils name. */
object ViewUtils {
    @JvmStatic
    fun <T : View> lazyFindView(@IdRes id: Int, view: View): Lazy<T> = app.ui.util.lazyFindView(id, view)

    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun invisible(view: View) = view.invisible()

    @JvmStatic
    fun hide(view: View) = view.gone()

    @JvmStatic
    fun inflateView(parent: android.view.ViewGroup, layoutRes: Int): View = parent.inflate(layoutRes)
}
