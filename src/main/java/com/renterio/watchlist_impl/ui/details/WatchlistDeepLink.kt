/*
 * Deep link to a watchlist whose url carries the id and, only when source is non-null, a source
 * parameter.
 */
package com.renterio.watchlist_impl.ui.details

import navigation.DeepLink
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.WatchlistDestination

class WatchlistDeepLink(id: String, source: String?) : DeepLink, WatchlistDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    /**
     * For id 42 and source home the query is ?id=42&source=home; with a null source it is only
     * ?id=42.
     */
    private val link: String =
        "exampleapp://app.example/_app/deep-links/watchlist?id=$id${source?.let { "&source=$it" } ?: ""}"

    override val url: String get() = link
}
