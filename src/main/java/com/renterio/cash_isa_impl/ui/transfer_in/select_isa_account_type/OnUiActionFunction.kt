/*
 * Turns each screen action into a state change, an analytics call or a one-off event on the view
 * model it holds. A click rewrites the list so that one entry is selected. Choose reads that
 * selection back and sends its id as a result event. Help tracks a tap and then sends a help
 * event. The receiver is typed Any and is cast on every call, so it must be a
 * SelectAccountTypeViewModel or invoke throws.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import kotlinx.coroutines.flow.update
import com.renterio.ui.compose.utils.ListHolder as StableList

/** Handles the screen's UI actions on the [SelectAccountTypeViewModel] given as receiver. */
internal class OnUiActionFunction(receiver: Any) : Function1<AccountTypeAction, Unit> {
    val receiver: Any

    init {
        this.receiver = receiver
    }

    override fun invoke(action: AccountTypeAction) {
        val viewModel = this.receiver as SelectAccountTypeViewModel
        // The mutable state flow is written here directly, so update applies the copy atomically
        // against the current value.
        val state = viewModel._state
        when (action) {
            is AccountTypeAction.AccountTypeClicked -> {
                val clicked = action.accountType
                // Only the clicked account type stays selected
                state.update { current ->
                    State(
                        StableList(current.accountTypes.list.map { it.copy(isSelected = it.id == clicked.id) }),
                        true,
                    )
                }
            }

            AccountTypeAction.ChooseClicked -> {
                // If no entry is selected yet, no event is sent and the screen stays open.
                state.value.accountTypes.list.firstOrNull { it.isSelected }?.let {
                    viewModel.events.trySend(BackWithResult(it.id))
                }
            }

            AccountTypeAction.HelpClicked -> {
                viewModel.analyticsUseCase.trackProperties(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    listOf(
                        TransferInEvents.Page.TRANSFER_IN_PROVIDER_ISA_ACCOUNT,
                        TransferInEvents.BriteRenTransferInTapEvent.Button.HELP,
                    ),
                )
                viewModel.events.trySend(ShowHelp.INSTANCE)
            }
        }
    }
}
