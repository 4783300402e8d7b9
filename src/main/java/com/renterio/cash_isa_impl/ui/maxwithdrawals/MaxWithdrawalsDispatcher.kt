/*
 * Turns one function-typed object into three behaviours chosen by an integer tag. Tag 0 hands
 * loaded transfer conditions to the view model, tag 1 hands it a failure, and any other tag
 * handles a UI event from the fragment.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

import androidx.lifecycle.viewModelScope
import com.renterio.cash_isa.domain.models.BriteRenTransferConditions
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.launch

// Shared lambda bodies: the view model's load results and the fragment's UI event handler
internal class MaxWithdrawalsDispatcher(private val obj: Any, private val `$type`: Int) : (Any?) -> Any {
    /**
     * The casts follow the tag, so if obj or p1 does not match the tag, the call throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (`$type`) {
            0 -> {
                return (obj as MaxWithdrawalsViewModel).applyTransferConditions(p1 as BriteRenTransferConditions)
            }
            1 -> {
                return (obj as MaxWithdrawalsViewModel).showFailure(p1 as Failure)
            }
            else -> {
                val maxWithdrawalFragment = obj as MaxWithdrawalsFragment
                val it = p1 as MaxWithdrawalsUiEvent
                // The view model is read from the fragment on every event.
                val viewModel = maxWithdrawalFragment.viewModel
                when (it) {
                    // Retry sends Confirm and Back sends Cancel, both in the view model's scope.
                    // Close loads the transfer conditions again.
                    is MaxWithdrawalsUiEvent.Retry -> {
                        viewModel.events.sendInScope(viewModel.viewModelScope, MaxWithdrawalsEvent.Confirm.INSTANCE)
                    }
                    is MaxWithdrawalsUiEvent.Back -> {
                        viewModel.events.sendInScope(viewModel.viewModelScope, MaxWithdrawalsEvent.Cancel.INSTANCE)
                    }
                    is MaxWithdrawalsUiEvent.Close -> {
                        // The reload runs as a coroutine in viewModelScope, so it is cancelled
                        // when the view model is cleared.
                        viewModel.viewModelScope.launch { viewModel.loadTransferConditions() }
                    }
                }
                // Each UI event branch returns Unit, whichever event arrived.
                return Unit
            }
        }
    }
}
