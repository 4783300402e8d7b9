/*
 * Builds the internal link URL for a pocket transaction timeline, passing id as a query parameter.
 */
package app.deeplink9

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.PocketsTransactionBinding
internal class PocketTransactionTimelineLink(id: String) : PocketsTransactionBinding,
    DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url = "exampleapp://app.example/_app/internal-links/pockets/transactionTimeline?id=${id}"
}
