/*
 * Describes a stock instrument screen as a deep link whose url places symbol and source into a
 * fixed query string exactly as given; navOptions come from the fixed destination.
 */
package deeplink

import androidx.navigation.NavOptions
import app.navigation.api.AssetInstrumentDestination
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.InvestmentsRoute
import app.navigation.api.StockInstrumentDestination

class StockInstrumentDeepLink(symbol: String, source: String) : StockInstrumentDestination, AssetInstrumentDestination, InvestmentsRoute {

    override val navOptions: NavOptions
        get() = destination.navOptions

    val destination: DeepLinkRoutes = DeepLinkRoutes.CardOrderLinkDestination

    override val url: String =
        "exampleapp://app.example/_app/deep-links/investments/discovery/instrument?symbol=$symbol&source=$source"
}
