/*
 * Builds the internal crypto deep link, putting the given status into the cryptoStatus query
 * parameter through its toString(); the DeepLinkRoutes members are delegated to
 * DeepLinkRoutes.CardOrderLinkDestination.
 */
package com.renterio.crypto_impl.ui.resolver

import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus
import app.navigation.api.DeepLinkRoutes
import navigation.CryptoDestination
import navigation.NavigationRoute
class CryptoDeepLink(status: UserOverviewCryptoStatus) : NavigationRoute, CryptoDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url =
        "exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=${status}"
}
