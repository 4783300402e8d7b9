package app.deeplink

import app.navigation.api.MoneyMarketFundSuccessDeepLink

/**
 * The end of the money market fund's onboarding, where the investment onboarding's completed step
 * leads for the fund (IntermediateFragment resolves MoneyMarketFundSuccessDeepLink without
 * parameters): the new pocket's success screen in nav_graph_mmf.
 */
class MmfAccountCreatedLink : MoneyMarketFundSuccessDeepLink {
    override val url: String = "exampleapp://app.example/_app/internal-links/mmf/success"
}
