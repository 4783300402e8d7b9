/*
 * Closed set of upsell targets: seven singleton destinations plus GoToUpsell, which carries a
 * SubscriptionUpsellSource. Because the class is sealed, a when over it can be exhaustive.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.subscription.domain.models.SubscriptionUpsellSource

sealed class UpsellDestination {
    object UpsellDestinationA : UpsellDestination()
    object UpsellDestinationB : UpsellDestination()
    object UpsellDestinationC : UpsellDestination()
    object UpsellDestinationD : UpsellDestination()
    object UpsellDestinationE : UpsellDestination()
    object UpsellDestinationF : UpsellDestination()
    object UpsellDestinationG : UpsellDestination()
    data class GoToUpsell(val source: SubscriptionUpsellSource) : UpsellDestination()
}
