package com.renterio.app.features.chat.view.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web pages (help articles, surveys, partner offers) in a Custom Tab over the app, instead of
 * leaving it for the browser. Screens that pick the toolbar's colour build one with a listener that
 * is told when no browser can show a Custom Tab.
 */
class CustomTabsCreator(private val context: Context, private val listener: CustomTabsCreatorListener) {

    interface CustomTabsCreatorListener {
        fun onNoChromeFound()
    }

    fun createCustomTabs(url: String, @ColorInt toolbarColor: Int) {
        val colors = CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build()
        try {
            CustomTabsIntent.Builder().setDefaultColorSchemeParams(colors).build().launchUrl(context, Uri.parse(url))
        } catch (noBrowser: ActivityNotFoundException) {
            listener.onNoChromeFound()
        }
    }

    companion object {
        fun customTabOpenUrl(activity: Activity, url: String) {
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
        }
    }
}
