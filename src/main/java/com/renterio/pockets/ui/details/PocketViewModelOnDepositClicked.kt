/*
 * Picks the transfer mode for a deposit tap from the loaded pocket, records the tap in analytics,
 * then emits the navigation event.
 */
package com.renterio.pockets.ui.details

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.details.PocketUiEvent.Navigate as NavigationEvent
import com.renterio.transfer.ui.analytics.TransfersAnalytics
import com.renterio.transfer.ui.models.Mode
import kotlinx.coroutines.launch

fun PocketViewModel.onDepositClicked() {
    viewModelScope.launch {
        // The checks run in order, so a pocket that is both a money market fund and primary gets
        // TRANSFER_IN. Only a primary non-fund pocket gets DEPOSIT_TO_POCKET, and a null pocket
        // falls through to TRANSFER_IN.
        val event = when {
            state.value.pocket?.isMoneyMarketFund() == true -> {
                NavigationEvent.TransferFlow(Mode.TRANSFER_IN, destinationId = pocketId)
            }
            state.value.pocket?.isPrimary() == true -> {
                NavigationEvent.TransferFlow(Mode.DEPOSIT_TO_POCKET, destinationId = pocketId)
            }
            else -> {
                NavigationEvent.TransferFlow(Mode.TRANSFER_IN, destinationId = pocketId)
            }
        }
        // The same transfer-in button is reported whichever mode was chosen.
        analyticsUseCase.trackProperties(
            TransfersAnalytics.Event.START_TRANSFER_TAP,
            listOf(TransfersAnalytics.Page.POCKET_DETAILS, TransfersAnalytics.Button.START_TRANSFER_IN),
        )
        events.emitInScope(viewModelScope, event)
    }
}
