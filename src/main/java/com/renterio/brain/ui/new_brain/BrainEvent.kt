/*
 * Defines a closed set of UI events for this package: two carry data (a saving rule type or a
 * feature state), four are payload-free singletons.
 */
package com.renterio.brain.ui.new_brain

import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.SolsaTiaFeatureChecker

sealed interface BrainEvent {
    data class SaverDetails(val saverRuleType: SavingRuleType) : BrainEvent

    data class SolsaTiaFeature(val destination: SolsaTiaFeatureChecker.FeatureState) : BrainEvent

    data object VrpBanner : BrainEvent

    data object Overdraft : BrainEvent

    data object Splitter : BrainEvent

    data object PreviousOrders : BrainEvent
}
