/*
 * Builds an in-app deep link to stock dividend details for a given id. The id is placed into the
 * query string as given, and the navigation options are taken from a route destination.
 */
package links.stockdividend

import androidx.navigation.NavOptions
import deeplink.DeepLinkEntry
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.StockDividendDetailsDestination

class StockDividendDetailsLink(
    id: String
) : DeepLinkEntry, StockDividendDetailsDestination {

    private val linkTarget = DeepLinkRoutes.CardOrderLinkDestination
    override val url = "exampleapp://app.example/_app/internal-links/stock-dividend-details?id=$id"

    override val navOptions: NavOptions
        get() = linkTarget.navOptions
}
