/*
 * Turns one of four fixed UI actions into a no-argument callback, with kind chosen when the object
 * is built.
 */
package com.renterio.transfer_impl.ui.setup

import com.renterio.transfer_impl.ui.setup.models.TransferSetupView

class SetupActionLambda(
    private val onAction: (TransferSetupView.UIAction) -> Unit,
    // Selects which UI action is sent when invoked.
    private val kind: Int
) : Function0<Unit> {
    /**
     * Any kind other than 0, 1 or 2, including negatives, sends TryAgain;
     * TransferSetupContentLambda passes 3 for its error screen.
     */
    override fun invoke() = when (kind) {
        0 -> onAction(TransferSetupView.UIAction.VerifyFundingSource)
        1 -> onAction(TransferSetupView.UIAction.BankTransfer)
        2 -> onAction(TransferSetupView.UIAction.Continue)
        else -> onAction(TransferSetupView.UIAction.TryAgain)
    }
}
