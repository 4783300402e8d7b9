/*
 * Turns each user action on the transfer confirmation screen into work on the view model:
 * recording analytics events, editing the shared view state, or starting transfer creation,
 * success navigation and failure handling. All reads and writes of screen state go through
 * `viewModel.state`, which is a mutable flow updated atomically with `update`. The handler keeps
 * no state of its own, so a new instance can be made whenever one is needed.
 */
package com.renterio.transfer_impl.ui.confirmation

import analytics.properties.SessionIdentifier as InstanceIdParameter
import analytics.StatusParameter
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.EventParameter
import com.renterio.transfer.ui.analytics.TransfersAnalytics
import com.renterio.transfer_impl.domain.model.TransferStatus
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements the function type `(UIAction) -> Unit`, so an instance can be passed directly as the
 * screen's `onAction` callback.
 */
internal class ConfirmationUiActionHandler(private val viewModel: TransferConfirmationViewModel) :
    (ConfirmationView.UIAction) -> Unit {
    override fun invoke(action: ConfirmationView.UIAction) {
        val state = viewModel.state
        when (action) {
            ConfirmationView.UIAction.OnConfirmClicked -> {
                viewModel.trackEvent(
                    TransfersAnalytics.Event.CONFIRM_TRANSFER_TAPPED,
                    listOf(TransfersAnalytics.Button.CONFIRM_TRANSFER),
                )
                // The CTA is set to LOADING before the coroutine is launched, so the button shows
                // progress for the whole time `createTransfer` runs.
                state.update { viewState ->
                    viewState.copy(ctaState = ConfirmationView.CtaState.LOADING)
                }
                // The flag is read from the state as it is at tap time, so it reflects the last
                // `OnFullWithdrawChecked` action.
                val isFullWithdrawal = state.value.originDestination.fullWithdrawInfo.isSelected
                viewModel.viewModelScope.launch {
                    viewModel.createTransfer(isFullWithdrawal)
                }
            }

            is ConfirmationView.UIAction.OnFullWithdrawChecked -> {
                val checked = action.isChecked
                // The nested copies replace only `isSelected`. Every other field of
                // `originDestination` and `fullWithdrawInfo` stays as it was.
                state.update { viewState ->
                    viewState.copy(
                        originDestination = viewState.originDestination.copy(
                            fullWithdrawInfo = viewState.originDestination.fullWithdrawInfo.copy(
                                isSelected = checked,
                            ),
                        ),
                    )
                }
            }

            is ConfirmationView.UIAction.OnInstantDepositAuthorized -> {
                val step = action.step
                // The identity hash of the view model serves as the instance id. Events fired by
                // the same view model instance therefore carry the same value, which lets the
                // authorisation and failure events be matched up.
                viewModel.trackEvent(
                    TransfersAnalytics.Event.INSTANT_DEPOSIT_AUTH,
                    listOf<EventParameter>(
                        StatusParameter(step.name),
                        InstanceIdParameter(System.identityHashCode(viewModel).toString()),
                    ),
                )
                // The success payload is built from three sources: the amount comes from
                // `details`, the destination name from the current state, and the reference from
                // the view model.
                val amount = viewModel.details.amount
                val destinationName = state.value.originDestination.destinationName
                val reference = viewModel.reference
                val isFirstDeposit = viewModel.isFirstDeposit()
                viewModel.navigateToSuccess(
                    TransferSuccess.InstantDeposit(amount, destinationName, isFirstDeposit, reference)
                )
            }

            is ConfirmationView.UIAction.OnInstantDepositFailed -> {
                val reason = action.reason
                viewModel.trackEvent(
                    TransfersAnalytics.Event.INSTANT_DEPOSIT_FAILURE,
                    listOf<EventParameter>(
                        StatusParameter(reason.name),
                        InstanceIdParameter(System.identityHashCode(viewModel).toString()),
                    ),
                )
                // A failed instant deposit goes through `handleTransferStatus` with a `Failed`
                // status, instead of navigating from here.
                viewModel.handleTransferStatus(TransferStatus.Failed())
            }
        }
    }
}
