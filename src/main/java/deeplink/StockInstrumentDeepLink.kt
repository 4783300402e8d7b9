package deeplink

import androidx.navigation.q_2
import app.navigation.api.InvestmentsRoute
import app.navigation.api.StockInstrumentDestination

class StockInstrumentDeepLink(symbol: String, source: String) : StockInstrumentDestination, InvestmentsRoute {

    override fun route(): q_2 {
        return destination.route()
    }

    val destination: InvestmentsRoute.Default = InvestmentsRoute.Default

    /**
     * Built once at construction; route() ignores symbol and source.
     */
    override val url: String =
        "exampleapp://app.example/_app/deep-links/investments/discovery/instrument?symbol=$symbol&source=$source"
}
