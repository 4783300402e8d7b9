package com.renterio.savers_impl.ui.naughty

import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.savers.domain.models.SavingRuleType

/**
 * Fetches the naughty saving rule for [ruleId].
 * Stores and applies the rule on success, emits an error event on failure.
 */
internal suspend fun NaughtyViewModel.fetchSavingRule() {
    // The rule type is fixed to NAUGHTY; the result runs either the loaded or the failed handler.
    val result = saversRepository.getSavingRuleByType(ruleId, SavingRuleType.NAUGHTY)
    result
        .onSuccessSuspended { rule -> onSavingRuleLoaded(rule) }
        .onFailureSuspended { failure ->
            onSavingRuleFailed(failure)
        }
}
