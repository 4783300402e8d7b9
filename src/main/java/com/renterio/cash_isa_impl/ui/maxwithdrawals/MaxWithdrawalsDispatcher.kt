package com.renterio.cash_isa_impl.ui.maxwithdrawals

import androidx.lifecycle.viewModelScope
import com.renterio.cash_isa.domain.models.BriteRenTransferConditions
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.launch

// Shared lambda bodies: the view model's initialize results and the fragment's UI event handler
class MaxWithdrawalsDispatcher(private val obj: Any, private val `$type`: Int) : (Any?) -> Any {
    /**
     * `$type` picks the body. 0 and 1 forward view-model results, and any other value treats obj
     * as the fragment. A mismatched obj or p1 throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (`$type`) {
            0 -> {
                return `MaxWithdrawalsViewModel$initialize$1`.applyTransferConditions(obj as MaxWithdrawalsViewModel, p1 as BriteRenTransferConditions)
            }
            1 -> {
                return `MaxWithdrawalsViewModel$initialize$1`.showFailure(obj as MaxWithdrawalsViewModel, p1 as Failure)
            }
            else -> {
                val maxWithdrawalFragment = obj as MaxWithdrawalsFragment
                val it = p1 as MaxWithdrawalsUiEvent
                val viewModel = maxWithdrawalFragment.viewModel
                when (it) {
                    // Retry sends Confirm and Back sends Cancel, both in the view model's scope.
                    // Close relaunches the initialize block.
                    MaxWithdrawalsUiEvent.Retry -> {
                        viewModel.events.sendInScope(viewModel.viewModelScope, MaxWithdrawalsEvent.Confirm)
                    }
                    MaxWithdrawalsUiEvent.Back -> {
                        viewModel.events.sendInScope(viewModel.viewModelScope, MaxWithdrawalsEvent.Cancel)
                    }
                    MaxWithdrawalsUiEvent.Close -> {
                        viewModel.viewModelScope.launch(block = `MaxWithdrawalsViewModel$initialize$1`(viewModel, null))
                    }
                }
                // Unit fills the Any return type.
                return Unit
            }
        }
    }
}
