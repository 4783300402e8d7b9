/*
 * Describes the referral deep-link destination: url returns one fixed link string, and every
 * DeepLinkRoutes member is delegated to DeepLinkRoutes.CardOrderLinkDestination.
 */
package app.referral

import app.navigation.api.DeepLinkDestination
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.ReferralsDeepLink
import app.navigation.api.ReferralsDestination

class ReferralDeepLink(
    isExpired: Boolean,
    campaignId: String = "",
) : DeepLinkDestination, ReferralsDestination, ReferralsDeepLink, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {

    override val url: String
        get() = DeepLinkUrl

    /**
     * Set during construction, so url reads it despite being declared below.
     */
    private val DeepLinkUrl = "appscheme://app.example/_app/deep-links/referral"
}
