package com.renterio.app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renterio.app.features.investments.view.InvestmentsActivity

/**
 * Opens screens outside the app's navigation graph.
 */
object Navigator {

    /**
     * Opens the store page at [url] (a market:// link or the web page). Throws
     * ActivityNotFoundException when nothing on the device handles the link; the callers then try
     * the web page.
     */
    fun showPlayStorePage(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    /**
     * Opens the investments screens (InvestmentsActivity) on top of the current one.
     */
    fun showInvestmentsScreen(context: Context) {
        context.startActivity(InvestmentsActivity.callingIntent(context))
    }
}
