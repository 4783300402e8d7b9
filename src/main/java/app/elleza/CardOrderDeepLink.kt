package app.elleza

import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkSource
import app.navigation.api.DeepLinkRoutes
import navigation.buildUrlWithParams

/**
 * Route members come from CardOrderLinkDestination, while the url is fixed once at construction
 * from cardId.
 */
class CardOrderDeepLink(cardId: String? = null) : DeepLinkSource, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = buildUrlWithParams(
        "exampleapp://app.example/_app/deep-links/card/order?",
        "card_id" to cardId
    )

    override val navOptions: NavOptions
        get() = DeepLinkRoutes.CardOrderLinkDestination.destination
}
