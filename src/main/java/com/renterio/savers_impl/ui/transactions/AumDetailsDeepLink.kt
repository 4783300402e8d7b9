/*
 * Builds the internal link that opens the rebate details for one id. The id is placed in the link
 * as a query parameter, and the navigation options come from the route held in linkType.
 */
package com.renterio.savers_impl.ui.transactions

import androidx.navigation.NavOptions
import app.navigation.api.AumNavigationTarget
import app.navigation.api.DeepLink
import app.navigation.api.DeepLinkRoutes

class AumDetailsDeepLink(id: String) : DeepLink, AumNavigationTarget, DeepLinkRoutes {
    val linkType = DeepLinkRoutes.CardOrderLinkDestination

    private val linkUrl = "exampleapp://app.example/_app/internal-links/aum-details?id=$id"

    override val url: String get() = linkUrl

    override val navOptions: NavOptions get() = linkType.destination
}
