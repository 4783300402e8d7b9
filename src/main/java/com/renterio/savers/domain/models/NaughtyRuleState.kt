/*
 * Derives the naughty rule's state from a saving rule and from whether the rule may be used.
 */
package com.renterio.savers.domain.models

enum class NaughtyRuleState {
    ON,
    OFF,
    UPGRADE_PLAN;

    companion object {
        fun getStateFromRule(
            savingRule: SavingRule,
            canUseNaughtyRule: Boolean
        ): NaughtyRuleState =
            if (canUseNaughtyRule) {
                // Only an indefinite pause counts as OFF. A rule that is paused with a non-blank
                // pausedUntil still yields ON.
                if (savingRule.paused && savingRule.pausedUntil.isBlank()) {
                    NaughtyRuleState.OFF
                } else {
                    NaughtyRuleState.ON
                }
            } else {
                NaughtyRuleState.UPGRADE_PLAN
            }

        fun getInactiveState(canUseNaughtyRule: Boolean): NaughtyRuleState {
            return if (!canUseNaughtyRule) UPGRADE_PLAN else OFF
        }
    }
}
