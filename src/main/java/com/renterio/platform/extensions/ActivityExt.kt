package com.renterio.platform.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import app.ui.util.ContextThemeUtils

/**
 * ## What it does
 *
 * This creates a lazy reference to a view inside the item view of this ViewHolder.
 */
fun <T : View> RecyclerView.ViewHolder.findViewLazy(id: Int): Lazy<T> =
    lazy(mode = LazyThreadSafetyMode.NONE) { itemView.findViewById<T>(id) }

/**
 * ## What it does
 *
 * This opens the provided url in an activity able to handle it. Logs when no such activity is found.
 *
 * @param url: url to open.
 */
fun FragmentActivity.openUrl(
    url: String,
) {
    // Only ActivityNotFoundException is caught; any other failure from startActivity propagates.
    val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Logged and not rethrown, so the caller gets no signal that nothing opened.
        Logger.error("No activity found to open given url: $url")
    }
}

/**
 * ## What it does
 *
 * This will resolve a style value from [ContextThemeUtils] to set the status bar color.
 *
 * @param data: theme attribute of the color
 */
fun FragmentActivity.setStatusBarColorRes(
    @AttrRes data : Int,
) {
    // The attribute must resolve to a color int, because the result is used directly as the bar
    // color.
    applyStatusBarColor(ContextThemeUtils.resolveDataValue(this, data))
}

/**
 * ## What it does
 *
 * This will set the status bar color and adjust icon colors as needed for the status bar.
 *
 * @param color: status bar target color.
 */
fun FragmentActivity.applyStatusBarColor(
    @ColorInt color: Int,
) {
    // Without this flag the window does not draw the bar background, and statusBarColor has no
    // effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color

    // Light status bar appearance (dark icons) when the color's luminance is at least half
    WindowInsetsControllerCompat(window, window.decorView).apply {
        // Luma weights per channel give 0..1, and alpha is ignored. White gives 1.0 (dark icons);
        // pure red gives 0.299 (light icons).
        isAppearanceLightStatusBars = Color.red(color)
            .times(0.299)
            .plus(Color.green(color).times(0.587))
            .plus(Color.blue(color).times(0.114))
            .div(255.0) >= 0.5
    }
}
