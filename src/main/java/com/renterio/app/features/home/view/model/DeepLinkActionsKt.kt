/*
 * Offers two navigation helpers. One builds a PendingIntent for a DeepLinkActions destination and
 * sends it at once. The other parses a URI string into a NavDeepLinkRequest for the caller to
 * navigate with.
 */
@file:JvmName("DeepLinkActionsKt")

package com.renterio.app.features.home.view.model

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDeepLinkRequest

fun Context.deepLinkNavigate(deepLinkActions: DeepLinkActions, bundle: Bundle? = null) {
    val pendingIntent = NavDeepLinkBuilder(this)
        .setGraph(deepLinkActions.graph)
        .setDestination(deepLinkActions.action)
        .apply {
            // Arguments are set only when a bundle is given; with null, the destination gets none.
            bundle?.let {
                setArguments(it)
            }
        }
        .createPendingIntent()
    // The intent is sent here rather than returned, so callers get navigation as a side effect and
    // never see the PendingIntent.
    pendingIntent.send()
}

fun deepLinkNavigateURI(deeplink: String): NavDeepLinkRequest = NavDeepLinkRequest
    .Builder.fromUri(Uri.parse(deeplink))
    .build()
