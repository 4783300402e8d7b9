/*
 * Builds a SavingRule that always passes AUTOMATIC as its type and turns whole-number round-up
 * off. fromSavingRule copies the shared fields from any SavingRule and drops its type and round-up
 * setting, so the result is always treated as automatic.
 */
package com.renterio.savers.domain.models

class AutomaticSaver(
    id: String,
    mood: SavingRuleMood,
    createdAt: String,
    paused: Boolean,
    pausedUntil: String,
    userEnabledAt: String,
) : SavingRule(
    wholeNumberRoundUp = false,
    pausedUntil = pausedUntil,
    type = SavingRuleType.AUTOMATIC,
    id = id,
    createdAt = createdAt,
    mood = mood,
    userEnabledAt = userEnabledAt,
    paused = paused,
) {
    companion object {
        fun fromSavingRule(savingRule: SavingRule) = AutomaticSaver(
            id = savingRule.id,
            mood = savingRule.mood,
            createdAt = savingRule.createdAt,
            paused = savingRule.paused,
            pausedUntil = savingRule.pausedUntil,
            userEnabledAt = savingRule.userEnabledAt
        )
    }
}
