/*
 * Turns a click on one of the pocket screen's buttons into either a view model call or a
 * navigation event emitted in the view model's scope. For a withdrawal, the pocket type sets the
 * target, and unknown ids go to the nav controller.
 */
package com.renterio.pockets.ui.details

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.transfer.ui.models.Mode

// One listener class shared by several buttons of the pocket screen; actionId selects the button.
class PocketFragmentClickListener(private val fragment: PocketFragment, private val actionId: Int) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        // 0 is deposit, 1 is withdrawal and 2 is withdrawal times; any other id is handled by the
        // nav controller.
        when (actionId) {
            0 -> fragment.viewModel.onDepositClicked()
            1 -> {
                // If no pocket is loaded yet, the click is ignored.
                val pocket = fragment.viewModel.state.value.pocket ?: return

                // The order matters: the MMF check comes first, so an MMF pocket gets the MMF
                // withdrawal confirmation even if it is also primary or has no goal. A primary
                // pocket transfers out, a pocket with no goal moves money back to primary, and
                // only pockets with a goal reach the plain withdrawal confirmation.
                if (pocket.isMoneyMarketFund) {
                    fragment.viewModel.events.emitInScope(
                        scope = fragment.viewModel.viewModelScope,
                        value = PocketUiEvent.NavigationEvent.ToWithdrawConfirmation(
                            accountId = fragment.viewModel.getPocketId(),
                            isMmfWithdrawal = true
                        ),
                    )
                } else if (pocket.isPrimary) {
                    fragment.viewModel.events.emitInScope(
                        scope = fragment.viewModel.viewModelScope,
                        value = PocketUiEvent.NavigationEvent.ToTransferFlow(
                            Mode.TRANSFER_OUT_FROM_PRIMARY,
                            originId = pocket.id,
                        ),
                    )
                } else if (pocket.pocketGoal == null) {
                    fragment.viewModel.events.emitInScope(
                        scope = fragment.viewModel.viewModelScope,
                        value = PocketUiEvent.NavigationEvent.ToTransferFlow(
                            Mode.TRANSFER_TO_PRIMARY,
                            originId = pocket.id,
                        ),
                    )
                } else {
                    fragment.viewModel.events.emitInScope(
                        scope = fragment.viewModel.viewModelScope,
                        value = PocketUiEvent.NavigationEvent.ToWithdrawConfirmation(
                            accountId = fragment.viewModel.getPocketId(),
                            isMmfWithdrawal = false // not an MMF withdrawal
                        ),
                    )
                }
            }

            2 -> {
                // A missing pocket counts as non-MMF, because null == true is false.
                val isMmfPocket = fragment.viewModel.state.value.pocket?.isMoneyMarketFund == true
                fragment.viewModel.events.emitInScope(
                    scope = fragment.viewModel.viewModelScope,
                    value = PocketUiEvent.NavigationEvent.ToWithdrawalTimes(isMmfPocket),
                )
            }
            else -> fragment.findNavController().u()
        }
    }
}
