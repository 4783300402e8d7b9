/*
 * Builds the subscription internal deep link from an upsell source, always including both flags;
 * route behaviour is delegated to DeepLinkRoutes.DeepLinkHolder.
 */
package app.subscription.upsell

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.SubscriptionSettingsUseCase
import app.navigation.api.UpsellDestination
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

internal class SubscriptionUpsellDeepLink(
    source: SubscriptionUpsellSource,
    canReturnBackToFeature: Boolean = false,
    canLeadToInterest: Boolean = false,
) : SubscriptionSettingsUseCase, UpsellDestination, DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {

    /**
     * With the defaults and source X this gives
     * "…subscription?source=X&canLeadToInterest=false&canReturnBackToFeature=false"; the query
     * order is fixed, whatever the constructor order.
     */
    override val url: String =
        "exampleapp://app.example/_app/internal-links/subscription?source=$source&canLeadToInterest=$canLeadToInterest&canReturnBackToFeature=$canReturnBackToFeature"
}
