/*
 * Defines the one-off effects a close-account flow can emit: success or failure of closing, steps
 * to pause deposits or cancel, a permanent close, logout and help.
 */
package com.renterio.youraccount_impl.view.model

import com.renterio.savers.domain.models.AutomaticSavingRule

object CloseAccountActionsView {
    sealed class Effect {
        object AccountClosedSuccess : Effect()

        /**
         * errorMessage defaults to null, so an error can be emitted without any text.
         */
        data class AccountClosedError(
            val errorMessage: String? = null
        ) : Effect()

        object CancellationFlow : Effect()
        object PauseAutoDeposits : Effect()
        /**
         * The rule is nullable, so whoever handles this effect must allow for no rule.
         */
        data class PausedAutomaticSavingRule(val rule: AutomaticSavingRule?) : Effect()
        object CloseAccount : Effect()
        object PermanentlyCloseAccount : Effect()
        object LogOut : Effect()
        object Help : Effect()
    }
}
