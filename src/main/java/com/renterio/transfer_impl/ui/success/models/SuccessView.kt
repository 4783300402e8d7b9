/*
 * Groups the success screen's contract: the state it renders, the user actions it accepts, and the
 * navigation effects it emits.
 */
package com.renterio.transfer_impl.ui.success.models

import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.utilities.Amount
import java.time.LocalDate

object SuccessView {

    /**
     * Only headerType, amount and destinationName are required; shouldShowVrpPrompt defaults to
     * false and toState never sets it.
     */
    data class State(
        val headerType: HeaderType,
        val reference: String? = null,
        val amount: Amount,
        val destinationName: String,
        val settlementEstimate: LocalDate? = null,
        val displayRepeatTransfersCta: Boolean = false,
        val shouldShowVrpPrompt: Boolean = false,
    )

    sealed interface UIAction {
        object Done : UIAction
        object RepeatTransfer : UIAction
        object NavigateToVrp : UIAction
        object DismissVrpPrompt : UIAction
    }

    sealed class Effect {

        sealed class NavigateTo : Effect() {
            object Vrp : NavigateTo()

            /**
             * Unlike in State, the settlement estimate here is a nullable String rather than a
             * LocalDate.
             */
            data class BackWithResult(
                val amount: Amount,
                val settlementEstimate: String? = null
            ) : NavigateTo()

            data class SolsaTiaScreen(
                val recurringDepositInfo: RecurringDepositInfo,
            ) : NavigateTo()
        }
    }
}
