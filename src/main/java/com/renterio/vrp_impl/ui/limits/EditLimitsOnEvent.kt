/*
 * Turns each screen action into view model calls. An amount edit is passed to onInputChanged along
 * with the matching initial limit and input source. The confirm action logs a tap and emits the
 * chosen limits only when both fields are in the Normal state.
 */
package com.renterio.vrp_impl.ui.limits

import com.renterio.platform.lifecycle.sendInScope
import androidx.lifecycle.viewModelScope
import com.renterio.vrp_impl.ui.analytics.Button
import com.renterio.vrp_impl.ui.analytics.Event
import com.renterio.vrp_impl.ui.analytics.Page

// Handles the UI actions of the edit limits screen for the view model
internal class EditLimitsOnEvent(private val receiver: LimitsViewModel) : Function1<EditLimitsView.UIAction, Unit> {

    override fun invoke(
        action: EditLimitsView.UIAction
    ) {
        if (action is EditLimitsView.UIAction.UpdateMonthlyAmount) {
            receiver.onInputChanged(
                amount = action.rawAmount,
                limit = receiver.initialLimits.monthly,
                source = InputSource.MONTHLY
            )

            return
        }

        if (action is EditLimitsView.UIAction.UpdateTransactionAmount) {
            receiver.onInputChanged(
                amount = action.rawAmount,
                limit = receiver.initialLimits.transaction,
                source = InputSource.TRANSACTION
            )

            return
        }

        // The tap is tracked before validation, so it is logged even when an invalid field stops
        // the limits from being sent.
        if (action == EditLimitsView.UIAction.ConfirmClicked) {
            receiver.analyticsUseCase.trackProperties(
                Event.CTA_TAP,
                listOf(Button.DONE) + listOf(Page.EDIT_LIMITS)
            )

            // Send the selected limits back only when both inputs are valid
            val monthlyState =
                (receiver.uiState.value.monthlyInputFieldState as? LimitInputState.Normal)
                    ?: return
            val transactionState =
                (receiver.uiState.value.transactionInputFieldState as? LimitInputState.Normal)
                    ?: return

            // The event carries the current limit of each Normal input, with the monthly limit
            // first.
            receiver._events.sendInScope(
                receiver.viewModelScope,
                BackWithLimits(monthlyState.currentLimit, transactionState.currentLimit)
            )

            return
        }

        // Reached by any action that is neither an amount update nor the confirm action.
        throw NoWhenBranchMatchedException()
    }
}
