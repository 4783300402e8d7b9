/*
 * Builds the view model for automatic savings from a domain SavingRule. Every field has a default,
 * so a bare instance is OFF and paused, with mood UNKNOWN and empty strings.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleMood
import com.renterio.utilities.empty

data class AutomaticSavingRule(
    val id: String = String.empty(),
    val automaticState: AutomaticSavingRuleState = AutomaticSavingRuleState.OFF,
    val currentMood: SavingRuleMood = SavingRuleMood.UNKNOWN,
    val createdAt: String = String.empty(),
    val isPaused: Boolean = true,
    val pausedUntil: String = String.empty(),
    val userEnabledAt: String = String.empty(),
    val automaticStateAction: AutomaticActionView = AutomaticActionView.UNKNOWN
) {
    companion object {
        /**
         * Copies most fields one to one, except two. automaticState is derived from paused and
         * pausedUntil, so a pause with a blank pausedUntil gives OFF. automaticStateAction is
         * always reset to UNKNOWN.
         */
        fun fromSavingRule(savingRule: SavingRule): AutomaticSavingRule =
            AutomaticSavingRule(
                id = savingRule.id,
                automaticState = AutomaticSavingRuleState.fromSavingRule(savingRule),
                currentMood = savingRule.mood,
                createdAt = savingRule.createdAt,
                isPaused = savingRule.paused,
                pausedUntil = savingRule.pausedUntil,
                userEnabledAt = savingRule.userEnabledAt,
                automaticStateAction = AutomaticActionView.UNKNOWN
            )
    }
}
