package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import kotlinx.coroutines.flow.update

/** Handles the screen's UI actions on the [SelectAccountTypeViewModel] given as receiver. */
class OnUiActionFunction(receiver: Any) : Function1<SelectIsaAccountTypeView.UIAction, Unit> {
    val receiver: Any

    init {
        this.receiver = receiver
    }

    override fun invoke(action: SelectIsaAccountTypeView.UIAction) {
        // A receiver of any other type throws ClassCastException on the first action, not at
        // construction.
        val viewModel = this.receiver as SelectAccountTypeViewModel
        val state = viewModel.state
        when (action) {
            is SelectIsaAccountTypeView.UIAction.AccountTypeClicked -> {
                val clicked = action.accountType
                // Only the clicked account type stays selected
                state.update { current ->
                    SelectAccountTypeState(
                        current.accountTypes.map { it.copy(isSelected = it.id == clicked.id) },
                        true,
                        null,
                    )
                }
            }

            SelectIsaAccountTypeView.UIAction.ContinueClicked -> {
                // Does nothing when no type is selected. A click leaves at most one selected, so
                // firstOrNull finds that one.
                state.value.accountTypes.firstOrNull { it.isSelected }?.let {
                    // trySend never suspends. If the channel cannot take the event, it is dropped
                    // and the result is ignored.
                    viewModel.events.trySend(SelectAccountTypeEvent.BackWithResult(it.id))
                }
            }

            SelectIsaAccountTypeView.UIAction.HelpClicked -> {
                // The tap is tracked before the event is sent, so it is recorded even if the event
                // is dropped.
                viewModel.analyticsUseCase.trackEvent(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    listOf(
                        TransferInEvents.Page.TRANSFER_IN_PROVIDER_ISA_ACCOUNT,
                        TransferInEvents.BriteRenTransferInTapEvent.Button.HELP,
                    ),
                )
                viewModel.events.trySend(SelectAccountTypeEvent.ShowHelp)
            }
        }
    }
}
