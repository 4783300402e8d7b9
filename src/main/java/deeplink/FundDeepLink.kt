/*
 * Describes a fund instrument screen as a deep link. The url is built once at construction by
 * appending the given parameters to a fixed base, and navOptions are read from the fixed
 * destination on each access.
 */
package deeplink

import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.FundInstrumentDestination
import app.navigation.api.InvestmentsRoute
import app.navigation.api.buildUrlWithParams
import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType

class FundDeepLink(
    productId: String,
    accountType: String?,
    source: FundInstrumentSource?,
    onBoardingId: String?,
    retirementAge: Int,
    fundType: FundType?,
) : FundInstrumentDestination, InvestmentsRoute {

    override val navOptions: NavOptions
        get() = destination.navOptions

    val destination: DeepLinkRoutes = DeepLinkRoutes.CardOrderLinkDestination

    /**
     * Optional arguments are passed as null when absent; fundType is sent as its enum name in
     * lowercase under asset_type.
     */
    override val url: String = "exampleapp://app.example/_app/deep-links/investments/discovery/instrument/fund?".buildUrlWithParams(
        "productId" to productId,
        "accountType" to accountType,
        "source" to source?.value,
        "onBoardingId" to onBoardingId,
        "retirementAge" to retirementAge,
        "asset_type" to fundType?.name?.lowercase(),
    )
}
