/*
 * Groups round-up view models: a State of two toggles, and a Status hierarchy whose objects each
 * carry a string resource id for their message.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.R
import com.renterio.app.features.brain.models.SavingRule

sealed class RoundupsView {

    data class State (
        val roundUpEnabled: Boolean = false,
        val wholeNumberEnabled: Boolean = false
    ) {
        companion object {
            /**
             * Round-up counts as enabled when the rule is not paused, and wholeNumberRoundUp maps
             * straight to the whole-number toggle.
             */
            fun fromSavingRule(savingRule: SavingRule): State = State(
                savingRule.paused.not(),
                savingRule.wholeNumberRoundUp
            )
        }
    }

    sealed class Status(val messageRes: Int) {

        object RoundUpEnabled : Status(R.string.roundupsEnabledKey)
        object RoundUpDisabled : Status(R.string.roundupsDisabledKey)

        object PoundUpEnabled : Status(R.string.poundupsEnabledKey)
        object PoundUpDisabled : Status(R.string.poundupsDisabledKey)

        object UpdateFailed : Status(R.string.failureSubtitleStatusKey)
    }
}
