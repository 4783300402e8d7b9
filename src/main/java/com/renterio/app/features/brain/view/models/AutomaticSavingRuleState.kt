package com.renterio.app.features.brain.view.models

import com.renterio.app.features.brain.models.SavingRule

enum class AutomaticSavingRuleState {
    ON,
    OFF,
    PAUSED;

    companion object {
        // A pause without an end date counts as switched off.
        fun fromSavingRule(savingRule: SavingRule): AutomaticSavingRuleState =
            when {
                // This must come before the next branch, or an open-ended pause would map to
                // PAUSED.
                savingRule.paused && savingRule.pausedUntil.isBlank() -> OFF
                savingRule.paused -> PAUSED
                else -> ON
            }
    }
}
