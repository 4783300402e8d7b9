/*
 * Builds the subscription_upsell internal deep link from an upsell source and two optional flags;
 * route behaviour is delegated to DeepLinkRoutes.DeepLinkHolder.
 */
package app.subscription.upsell

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.SubscriptionDestination
import app.navigation.api.SubscriptionPlanStore
import app.navigation.api.SubscriptionStatusStore
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

/**
 * Example: source X, canLeadToInterest true and canReturnBackToFeature null give
 * "…subscription_upsell?source=X&canLeadToInterest=true"; when both flags are null the URL ends at
 * the source.
 */
internal class NullableUpsellDeepLink(
    source: SubscriptionUpsellSource,
    canLeadToInterest: Boolean? = null,
    canReturnBackToFeature: Boolean? = null,
) : SubscriptionDestination, SubscriptionPlanStore, SubscriptionStatusStore,
    DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {

    // Optional flags are only appended when they are set
    override val url: String =
        "exampleapp://app.example/_app/internal-links/subscription_upsell?source=$source${
            canLeadToInterest?.let { "&canLeadToInterest=$it" } ?: ""
        }${canReturnBackToFeature?.let { "&canReturnBackToFeature=$it" } ?: ""}"
}
