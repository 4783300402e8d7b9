/*
 * A SavingRule fixed to type ROUNDUPS and mood UNKNOWN. The arguments go into SavingRule by
 * position, so their order must follow its constructor.
 */
package com.renterio.savers.domain.models

class RoundUpsSaver(
    id: String,
    createdAt: String,
    userEnabledAt: String,
    paused: Boolean,
    pausedUntil: String,
    wholeNumberRoundUp: Boolean,
) : SavingRule(
    wholeNumberRoundUp,
    pausedUntil,
    SavingRuleType.ROUNDUPS,
    id,
    createdAt,
    SavingRuleMood.UNKNOWN,
    userEnabledAt,
    paused
) {

    companion object {
        /**
         * Copies six fields from any SavingRule, and the source's type and mood are replaced by
         * ROUNDUPS and UNKNOWN.
         */
        fun fromSavingRule(savingRule: SavingRule): RoundUpsSaver =
            RoundUpsSaver(
                savingRule.id,
                savingRule.createdAt,
                savingRule.userEnabledAt,
                savingRule.paused,
                savingRule.pausedUntil,
                savingRule.wholeNumberRoundUp
            )
    }
}
