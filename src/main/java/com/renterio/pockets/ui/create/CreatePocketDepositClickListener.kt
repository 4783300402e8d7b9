/*
 * One listener class serves several buttons of the deposit screen, chosen by its type code. 0
 * dismisses the screen, and 1 and 2 start a transfer setup for the new pocket. 3, 4 and 5 emit the
 * one, two and five quick amounts. Any other code, such as 7, falls to the else branch and emits
 * the ten amount.
 */
package com.renterio.pockets.ui.create

import android.view.View
import com.renterio.transfer.ui.models.Mode

class CreatePocketDepositClickListener(
    private val fragment: CreatePocketDepositFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.viewModel.events.value = CreatePocketEvent.Dismiss
            // The amount the user entered (possibly null) is carried into a transfer from the
            // primary account. Nothing happens while no funding source is selected.
            1 -> {
                fragment.viewModel.apply {
                    if (selectedFundingSourceId != null) {
                        val uiState = uiState.value
                        val amountEntered = uiState?.pocketAmount

                        events.value =
                            CreatePocketEvent.TransferSetup(
                                newlyCreatedPocketId,
                                Mode.TRANSFER_IN_FROM_PRIMARY,
                                amountEntered
                            )
                    }
                }
            }
            // Starts a plain transfer-in with no preset amount, again only once a funding source
            // is selected.
            2 -> fragment.viewModel.apply {
                if (selectedFundingSourceId != null) {
                    events.value =
                        CreatePocketEvent.TransferSetup(
                            newlyCreatedPocketId,
                            Mode.TRANSFER_IN,
                            null
                        )
                }
            }
            3 -> fragment.viewModel.emitTransferSetup(QuickAmounts.oneAmount)
            4 -> fragment.viewModel.emitTransferSetup(QuickAmounts.twoAmount)
            5 -> fragment.viewModel.emitTransferSetup(QuickAmounts.fiveAmount)
            else -> fragment.viewModel.emitTransferSetup(QuickAmounts.tenAmount)
        }
    }

}
