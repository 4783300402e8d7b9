/*
 * Closed set of navigation targets from the brain screen, so a when over it can be exhaustive
 * without an else branch.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

sealed class BrainNavigation {
    object Overdraft : BrainNavigation()
    object AutomaticSavings : BrainNavigation()
    object RoundUps : BrainNavigation()
    object RainyDay : BrainNavigation()
    object FtwChallenge : BrainNavigation()
    object LinkedAccount : BrainNavigation()
    object Investments : BrainNavigation()
    object Splitter : BrainNavigation()
    /**
     * This is the only target that carries data; its upsell source defaults to BRAIN.
     */
    data class Subscription(
        val upsell: SubscriptionUpsellSource = SubscriptionUpsellSource.BRAIN
    ) : BrainNavigation()

    object PayDays : BrainNavigation()
    object GoBack : BrainNavigation()
}
