/*
 * Opens a deep link string by starting an ACTION_VIEW activity for its URI.
 */
package com.renterio.app.platform.lifecycle

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renterio.notifications.DeepLinkNotificationHandler

class DeepLinkHandler(private val context: Context) : DeepLinkNotificationHandler {

    override fun handleDeepLink(deepLink: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(deepLink)
        // Starting an activity from a non-Activity context needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
