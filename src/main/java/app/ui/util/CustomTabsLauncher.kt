package app.ui.util

import androidx.annotation.ColorInt

/**
 * Opens a web page in a custom tab, its toolbar in the given colour (Koin: CustomTabsLauncher, made
 * by the definition that builds a CustomTabsOpener with the activity as parameter).
 */
interface CustomTabsLauncher {
    fun launch(url: String, @ColorInt toolbarColor: Int? = null) = openUrl(url, toolbarColor, null)

    /** What CustomTabsOpener implements: the page, its toolbar colour and extra request headers. */
    fun openUrl(url: String, @ColorInt color: Int? = null, headers: Map<String, String>? = null)
}
