/*
 * Exposes a fund-order-details deep link with the order id as its id query value; remaining
 * DeepLinkRoutes members delegate to CardOrderLinkDestination.
 */
package app.deeplink2

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.FundTransactionDetailsDestination
internal class AlvoNiaDeepLink(
    orderId: String,
) : FundTransactionDetailsDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String =
        "exampleapp://app.example/_app/deep-links/fund-order-details?id=$orderId"
}
