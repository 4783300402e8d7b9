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
        // Each field is checked against the initial limit of that same field. InputSource tells
        // the view model which field changed.
        if (action is EditLimitsView.UIAction.UpdateMonthlyAmount) {
            receiver.onInputChanged(
                rawAmount = action.rawAmount,
                initialLimit = receiver.initialLimits.monthly,
                source = InputSource.MONTHLY
            )

            return
        }

        if (action is EditLimitsView.UIAction.UpdateTransactionAmount) {
            receiver.onInputChanged(
                rawAmount = action.rawAmount,
                initialLimit = receiver.initialLimits.transaction,
                source = InputSource.TRANSACTION
            )

            return
        }

        // Every tap is tracked, even when invalid input stops the limits from being sent back.
        if (action == EditLimitsView.UIAction.ConfirmClicked) {
            receiver.analyticsUseCase.track(
                eventName = Event.CTA_TAP,
                parameters = listOf(Button.DONE) + listOf(Page.EDIT_LIMITS)
            )

            // Send the selected limits back only when both inputs are valid
            val monthlyState =
                (receiver.state.value.monthlyInputFieldState as? InputFieldState.NormalState)
                    ?: return
            val transactionState =
                (receiver.state.value.transactionInputFieldState as? InputFieldState.NormalState)
                    ?: return

            // Values are taken from state as it stands at the moment of the tap.
            sendInScope(
                receiver.events,
                receiver.viewModelScope,
                BackWithLimits(
                    monthly = monthlyState.currentLimit,
                    transaction = transactionState.currentLimit
                )
            )

            return
        }

        // Any action without a branch above throws, so each new UIAction needs its own branch
        // here.
        throw NoWhenBranchMatchedException()
    }
}
