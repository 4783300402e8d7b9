/*
 * Click listener for the confirmation screen whose action depends on id: 0 navigates back, 1 acts
 * on the stored primary account, and any other id transfers the destination account to primary.
 * Each case either navigates or sends one event to the view model.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.transfer.ui.models.Mode

class WithdrawConfirmationClickListener(
    val fragment: PocketWithdrawConfirmationFragment,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when(id) {
            0 -> fragment.findNavController().navigateUp()

            1 -> {
                val account = fragment.viewModel.account
                // Nothing is sent until PrimaryPocketNameCollector has stored an account.
                account?.let {
                    fragment.viewModel.events
                        .trySend(
                            if (account.availableBalance.amount > 0.0) Withdraw(
                                account.id,
                                Mode.WITHDRAW
                            ) else Dismiss.INSTANCE
                        )
                }
            }

            else -> {
                val destinationId = fragment.viewModel.destinationAccountId
                // No event is sent while the destination id is null.
                destinationId?.let {
                    fragment.viewModel.events.trySend(
                        Withdraw(destinationId, Mode.TRANSFER_TO_PRIMARY)
                    )
                }
            }
        }

    }
}
