package app.deeplink12

import app.navigation.api.AccountsDeepLink
import app.navigation.api.DeepLinkRoutes
import navigation.AccountsDestination

/**
 * Routing is delegated to CardOrderLinkDestination; only the link's source parameter varies. The
 * home screen's linked accounts card asks for it as its AccountsDestination.
 */
class SpendAccountsLink(source: String) : AccountsDeepLink, AccountsDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = "exampleapp://app.example/_app/internal-links/spend_accounts?source=$source"
}
