/*
 * Describes the deep link that opens card ordering, carrying an optional card id as its only URL
 * parameter and taking navigation options from the card-order route.
 */
package app.elleza

import androidx.navigation.NavOptions
import navigation.DeepLink
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.buildUrlWithParams

class CardOrderDeepLink(cardId: String? = null) : DeepLink, app.navigation.api.CardOrderDeepLink, app.navigation.api.CardOrderDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = "exampleapp://app.example/_app/deep-links/card/order?".buildUrlWithParams(
        "card_id" to cardId
    )

    /**
     * Getter, so the options are read from the route on each access.
     */
    override val navOptions: NavOptions
        get() = DeepLinkRoutes.CardOrderLinkDestination.destination
}
