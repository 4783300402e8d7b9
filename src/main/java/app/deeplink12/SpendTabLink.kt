package app.deeplink12

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.DeepLinkSource
/**
 * Routing is delegated to CardOrderLinkDestination; activeTab only changes the query value.
 */
class SpendTabLink(activeTab: String) : DeepLinkSource, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = "exampleapp://app.example/_app/deep-links/spend?active_tab=$activeTab"
}
