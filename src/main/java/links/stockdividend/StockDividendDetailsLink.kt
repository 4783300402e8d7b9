package links.stockdividend

import androidx.navigation.NavOptions
import deeplink.DeepLinkEntry
import app.navigation.api.DeepLinkRoutes

class StockDividendDetailsLink(
    id: String
) : DeepLinkEntry, DeepLinkRoutes  {

    private val linkTarget = DeepLinkRoutes.CardOrderLinkDestination
    /**
     * The id is placed into the query string exactly as given.
     */
    private val url = "exampleapp://app.example/_app/internal-links/stock-dividend-details?id=$id"

    /**
     * The URI carries the id, while navDeepLink returns the destination's shared pattern.
     */
    override fun deepLinkUri(): String {
        return url
    }

    override fun navDeepLink(): NavOptions {
        return linkTarget.deepLink
    }
}
