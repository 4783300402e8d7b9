/*
 * Builds the spend tab deep link URL from the requested active tab, routed through the card order
 * destination.
 */
package app.deeplink12

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.TabDeepLink
class SpendTabLink(activeTab: String) : TabDeepLink, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = "exampleapp://app.example/_app/deep-links/spend?active_tab=$activeTab"
}
