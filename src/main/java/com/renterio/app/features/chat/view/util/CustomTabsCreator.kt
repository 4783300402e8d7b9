package com.renterio.app.features.chat.view.util

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web pages (help articles, surveys, partner offers) in a Custom Tab over the app, instead of
 * leaving it for the browser.
 */
object CustomTabsCreator {

    fun customTabOpenUrl(activity: Activity, url: String) {
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    }
}
