/*
 * Exposes an internal portfolio link whose portfolioType query value is the type's toString();
 * DeepLinkRoutes members delegate to CardOrderLinkDestination.
 */
package app.deeplink2

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.PortfolioDestination
import app.navigation.api.PortfolioLink
import com.renterio.investments.common.PortfolioType
import navigation.InvestmentsDestination

/**
 * Public, unlike the other deep-link classes here, and also serves as a PortfolioLink and
 * InvestmentsDestination.
 */
class PortfolioDeepLink(
    portfolioType: PortfolioType,
) : PortfolioDestination, PortfolioLink, InvestmentsDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String =
        "exampleapp://app.example/_app/internal-links/portfolio?portfolioType=" +
            portfolioType.toString()
}
