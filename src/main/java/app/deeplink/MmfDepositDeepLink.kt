/*
 * Builds an internal deep-link URL for the pockets mmf-deposit screen from an id and an onboarding
 * flag, taking its routes from DeepLinkRoutes.CardOrderLinkDestination.
 */
package app.deeplink

import navigation.DeepLink
import app.navigation.api.DeepLinkRoutes

class MmfDepositDeepLink(id: String, navigatedFromOnboarding: Boolean) :
    DeepLink,
    DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String =
        "exampleapp://app.example/_app/internal-links/pockets/mmf-deposit?" +
            "id=$id&navigatedFromOnboarding=$navigatedFromOnboarding"
}
