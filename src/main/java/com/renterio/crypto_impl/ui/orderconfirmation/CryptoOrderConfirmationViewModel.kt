/*
 * Supplies the confirmation screen's state and callbacks for a crypto order. The state is built
 * once from info. The only wired action, onDonePressed, pushes Done into events for the UI to
 * collect.
 */
package com.renterio.crypto_impl.ui.orderconfirmation

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.logo.toLogo
import gk.Actions as OrderConfirmActions
import gk.OrderConfirmState

internal class CryptoOrderConfirmationViewModel(
    val info: CryptoOrderConfirmationInfo,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    /**
     * Only the first callback does anything; all the others are empty lambdas.
     */
    val actions: OrderConfirmActions = OrderConfirmActions(
        ::onDonePressed,
        {},
        {},
        onUpsellDialogDismissed = {},
        onCommissionFreeTradeClicked = {}
    )
    /**
     * Nothing in this class updates this flow after it is built.
     */
    val uiState: MutableStateFlow<OrderConfirmState> = MutableStateFlow(
        OrderConfirmState(
            AssetType.CRYPTO,
            info.assetName,
            info.orderType,
            info.totalPrice,
            info.completionEstimate,
            null,
            false,
            info.assetLogo.toLogo()
        )
    )

    /**
     * replay = 1 keeps the last event, so a collector that subscribes after Done was emitted still
     * receives it.
     */
    val events: MutableSharedFlow<CryptoOrderConfirmationEvent> = MutableSharedFlow(replay = 1)

    private fun onDonePressed() {
        events.emitInScope(viewModelScope, CryptoOrderConfirmationEvent.ExitEvent.Done)
    }
}
