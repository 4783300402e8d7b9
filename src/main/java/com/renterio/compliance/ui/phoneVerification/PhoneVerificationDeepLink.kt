/*
 * Describes a deep link route into phone verification for one flow feature, exposing its url and
 * navigation options through OnboardingTypes and DeepLinkRoutes. The url is built once in init,
 * with the feature's string form placed in the query.
 */
package com.renterio.compliance.ui.phoneVerification

import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.OnboardingTypes
public class PhoneVerificationDeepLink(feature: PhoneVerificationFlowFeature) : OnboardingTypes,
    DeepLinkRoutes {
    public val deepLinkUrl: String

    public val destination: DeepLinkRoutes.CardOrderLinkDestination

    init {
        this.deepLinkUrl =
            "exampleapp://app.example/_app/internal-links/compliance/phone-verification?feature=$feature"
        this.destination = DeepLinkRoutes.CardOrderLinkDestination
    }

    public override val url: String
        get() = this.deepLinkUrl

    /**
     * navOptions is read from CardOrderLinkDestination on every access, not from the stored
     * destination field.
     */
    public override val navOptions: NavOptions
        get() = DeepLinkRoutes.CardOrderLinkDestination.destination
}
