package com.renterio.watchlist_impl.ui.details

import navigation.DeepLink
import navigation.DeepLinkNavigation

class WatchlistDeepLink(id: String, source: String?) : DeepLink, DeepLinkNavigation by DeepLinkNavigation.Default {
    /**
     * Appends &source only when source is non-null, so a null source leaves a link carrying just
     * id.
     */
    private val link: String =
        "exampleapp://app.example/_app/deep-links/watchlist?id=$id${source?.let { "&source=$it" } ?: ""}"

    override fun uri(): String = link
}
