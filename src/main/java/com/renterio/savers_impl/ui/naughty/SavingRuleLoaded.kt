package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.SavingRule
import kotlinx.coroutines.flow.update

/**
 * Processes a successfully loaded saving rule: stores it, puts its id into the UI state
 * and applies the rule's merchant.
 */
internal fun NaughtyViewModel.onSavingRuleLoaded(rule: SavingRule) {
    // Assigned first because the state update below reads savingRule.id.
    savingRule = rule
    state.update { it.copy(saverId = savingRule.id) }
    applyRuleMerchant()
}
