/*
 * Turns a tap on a picker row into exactly one UI action. The action depends on the row's type and
 * on whether the sheet is choosing the transfer's source or its target. It is passed wherever a
 * no-argument function is expected, with the row, the state and the action sink fixed at
 * construction.
 */
package com.renterio.transfer_impl.ui.setup

import com.renterio.transfer_impl.ui.setup.models.PickerDisplay
import com.renterio.transfer_impl.ui.setup.models.SelectorState
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.transfer_impl.ui.setup.models.Type

class PickerActionInvoker(
    private val pickerDisplay: PickerDisplay,
    private val state: SelectorState,
    private val onAction: (TransferSetupView.UIAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (val type = pickerDisplay.type) {
            is Type.FundingSource -> {
                // Any state other than SELECTING_FROM counts as choosing the destination.
                if (state == SelectorState.SELECTING_FROM) {
                    onAction(TransferSetupView.UIAction.OriginSelected(type.id))
                } else {
                    onAction(TransferSetupView.UIAction.DestinationSelected(type.id))
                }
            }
            is Type.Pocket,
            is Type.MoneyMarketFund,
            is Type.BriteRen,
            -> {
                if (state == SelectorState.SELECTING_FROM) {
                    onAction(TransferSetupView.UIAction.OriginSelected(type.id))
                } else {
                    onAction(TransferSetupView.UIAction.DestinationSelected(type.id))
                }
            }
            is Type.MobileWallet -> {
                // A mobile wallet is only ever sent as an origin, whatever the selector state.
                onAction(TransferSetupView.UIAction.OriginSelected(type.id))
            }
            Type.BankTransfer -> {
                // Bank transfer carries no id and leads to its own action instead of a selection.
                onAction(TransferSetupView.UIAction.BankTransfer)
            }
        }
    }
}
