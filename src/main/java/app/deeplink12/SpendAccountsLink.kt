package app.deeplink12

import app.navigation.api.AccountsDeepLink
import app.navigation.api.DeepLinkRoutes

/**
 * Routing is delegated to CardOrderLinkDestination; only the link's source parameter varies.
 */
class SpendAccountsLink(source: String) : AccountsDeepLink, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = "exampleapp://app.example/_app/internal-links/spend_accounts?source=$source"
}
