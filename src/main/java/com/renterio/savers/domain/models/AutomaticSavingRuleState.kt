/*
 * Reduces a SavingRule to one of three automatic states.
 */
package com.renterio.savers.domain.models

enum class AutomaticSavingRuleState {
    ON,
    OFF,
    PAUSED;
    companion object {
        fun fromSavingRule(savingRule: SavingRule): AutomaticSavingRuleState {
            // Paused with a blank pausedUntil means OFF, paused with a date means PAUSED, and
            // anything else means ON.
            return if (savingRule.paused && savingRule.pausedUntil.isBlank()) {
                OFF
            } else if (savingRule.paused) {
                PAUSED
            } else {
                ON
            }
        }
    }
}
