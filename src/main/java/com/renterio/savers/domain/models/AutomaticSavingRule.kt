/*
 * Turns a SavingRule into an immutable snapshot whose defaults describe a rule that is off and
 * paused. fromSavingRule copies the shared fields and derives automaticState through
 * AutomaticSavingRuleState.fromSavingRule. It always sets automaticStateAction to UNKNOWN, so any
 * real action has to be set afterwards, for example with copy.
 */
package com.renterio.savers.domain.models

data class AutomaticSavingRule(
    val id: String = "",
    val automaticState: AutomaticSavingRuleState = AutomaticSavingRuleState.OFF,
    val currentMood: SavingRuleMood = SavingRuleMood.UNKNOWN,
    val createdAt: String = "",
    val isPaused: Boolean = true,
    val pausedUntil: String = "",
    val userEnabledAt: String = "",
    val automaticStateAction: AutomaticAction = AutomaticAction.UNKNOWN
) {
    companion object {
        fun fromSavingRule(savingRule: SavingRule) = AutomaticSavingRule(
            id = savingRule.id,
            automaticState = AutomaticSavingRuleState.fromSavingRule(savingRule),
            currentMood = savingRule.mood,
            createdAt = savingRule.createdAt,
            isPaused = savingRule.paused,
            pausedUntil = savingRule.pausedUntil,
            userEnabledAt = savingRule.userEnabledAt,
            automaticStateAction = AutomaticAction.UNKNOWN
        )
    }
}
