/*
 * Helpers for activities and view holders: lazy view lookups that run findViewById only on first
 * access, a lookup for the navigation controller, and status-bar colouring. The resource and
 * theme-attribute variants each resolve a colour and pass it to updateStatusBarColor.
 */
package com.renterio.app.extensions

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.renterio.ui.utils.getThemedColor
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy
import kotlin.lazy

/**
 * The lookup runs on first read and the view is then cached, so the property must not be read
 * before the layout is set.
 */
inline fun <reified T : View> Activity.bind(@IdRes idRes: Int): Lazy<T> = unsafeLazy {
    findViewById<T>(idRes)
}

fun Activity.findNavController(@IdRes viewId: Int): NavController {
    return Navigation.findNavController(this, viewId)
}

/**
 * LazyThreadSafetyMode.NONE adds no locking, so a first read from several threads at once is not
 * guarded.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * A missing id or a view of another type makes the cast to the non-null T throw, and it does so on
 * first read.
 */
inline fun <reified T : View> RecyclerView.ViewHolder.bind(@IdRes idRes: Int): Lazy<T> =
        unsafeLazy { itemView.findViewById<View>(idRes) as T }

fun Activity.updateStatusBarRes(@ColorRes statusBarColor: Int) {
    updateStatusBarColor(ContextCompat.getColor(this, statusBarColor))
}

fun Activity.updateStatusBarAttr(@AttrRes statusBarColor: Int) {
    updateStatusBarColor(getThemedColor(statusBarColor))
}

fun Activity.updateStatusBarColor(color: Int) {
    // This flag lets the window draw the system bar background, which the statusBarColor
    // assignment needs in order to show.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}
