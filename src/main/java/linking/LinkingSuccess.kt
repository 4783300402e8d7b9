/*
 * Builds the deep link for the linking-success screen by passing the bank name, logo and consent
 * duration as named pairs to buildUrlWithParams on the internal link base; all other route members
 * are delegated to CardOrderLinkDestination.
 */
package linking

import app.contract.ContractMarker
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.buildUrlWithParams

class LinkingSuccess(
    bankDisplayName: String,
    bankLogo: String,
    defaultConsentDuration: Int
) : ContractMarker, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val deepLink = "exampleapp://app.example/_app/internal-links/linking_success?".buildUrlWithParams(
        "bankDisplayName" to bankDisplayName,
        "bankLogo" to bankLogo,
        "defaultConsentDuration" to defaultConsentDuration
    )
}
