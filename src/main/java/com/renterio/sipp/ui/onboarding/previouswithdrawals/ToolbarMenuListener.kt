/*
 * Handles the toolbar's right button and a menu row on the previous-withdrawals screen. A menu row
 * click switches stateFlow between NoState and an empty YesState according to the action. The
 * right button emits ProceedOptionThree regardless of the action.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import androidx.lifecycle.viewModelScope
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.list_item.PlumMenuRow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ToolbarMenuListener(val viewModel: PreviousWithdrawalsViewModel, val action: Int) : PlumToolbar.RightClickListener, PlumMenuRow.PlumMenuRowListener {
    override fun onMenuRowClick() {
        when (action) {
            // Only action 1 resets here, whereas reset is 3 in ButtonClickListener. Any other
            // value selects YesState.
            MENU_ROW_ACTION_RESET -> viewModel.stateFlow.update { PreviousWithdrawalsState.NoState() }
            else -> viewModel.stateFlow.update { PreviousWithdrawalsState.YesState() }
        }
    }

    override fun onRightClick() {
        val event = PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionThree
        viewModel.viewModelScope.launch {
            viewModel.eventFlow.emit(event)
        }
    }

    companion object {
        private const val MENU_ROW_ACTION_RESET = 1
    }
}
