package app.elleza

import androidx.navigation.NavOptions
import navigation.DeepLink
import app.navigation.api.DeepLinkRoutes
import navigation.buildUrlWithParams

/**
 * Route members come from CardOrderLinkDestination, while the url is fixed once at construction
 * from cardId.
 */
class CardOrderDeepLink(cardId: String? = null) : DeepLink, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = buildUrlWithParams(
        "exampleapp://app.example/_app/deep-links/card/order?",
        "card_id" to cardId
    )

    override val navDeepLink: NavOptions
        get() = DeepLinkRoutes.CardOrderLinkDestination.destination
}
