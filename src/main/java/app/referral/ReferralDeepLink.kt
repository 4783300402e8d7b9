package app.referral

import app.navigation.api.DeepLinkDestination
import app.navigation.api.DeepLinkRoutes

class ReferralDeepLink(
    isExpired: Boolean,
    campaignId: String = "",
) : DeepLinkDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {

    override fun deepLink(): String = DeepLinkUrl

    /**
     * Set during construction, so deepLink() sees it despite being declared below.
     */
    private val DeepLinkUrl = "appscheme://app.example/_app/deep-links/referral"
}
