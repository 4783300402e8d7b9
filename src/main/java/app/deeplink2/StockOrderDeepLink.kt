/*
 * Exposes a stock-order-details internal link with the given id as its query value; DeepLinkRoutes
 * delegates to CardOrderLinkDestination.
 */
package app.deeplink2

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.StockOrderDetailsDestination
internal class StockOrderDeepLink(
    id: String,
) : StockOrderDetailsDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String =
        "exampleapp://app.example/_app/internal-links/stock-order-details?id=$id"
}
