/*
 * Has two stateless events and one that carries a SavingRuleType.
 */
package com.renterio.home.ui.home.brain

import com.renterio.savers.domain.models.SavingRuleType

sealed interface BrainSaverEvent {
    object Unselected: BrainSaverEvent
    object Cleared: BrainSaverEvent
    data class Saver(val saverRuleType: SavingRuleType): BrainSaverEvent
}
