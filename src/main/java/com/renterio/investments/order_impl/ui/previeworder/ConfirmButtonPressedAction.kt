/*
 * Handles a tap on the confirm button, and does nothing unless the state is Content. It logs an
 * analytics tap, puts the bottom bar into loading and launches ConfirmButtonPressedCoroutine in
 * viewModelScope with the total and units shown on screen. The coroutine then confirms the order
 * and either hands the result to ConfirmButtonOrderCreatedHandler or shows an error.
 */
package com.renterio.investments.order_impl.ui.previeworder

import androidx.lifecycle.viewModelScope
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.orderpreview.OrderPreviewState
import app.orderpreview.OrderPreviewState.Content.BottomBarState

internal class ConfirmButtonPressedAction(
    private val receiver: OrderPreviewViewModel,
) : () -> Unit {

    override fun invoke(): Unit = with(receiver) {

        // click on 'Confirm investment'/'Confirm sale' button
        (state.value as? OrderPreviewState.Content)?.let { contentState ->
            with(analytics) {
                // The event is picked by asset type and order type. For example, an ETF SELL logs
                // ETF_SELL_SCREEN_TAP with CONFIRM_SALE. Asset types other than FUND and ETF log
                // nothing.
                when (args.assetType) {
                    AssetType.FUND -> when (args.orderType) {
                        OrderType.BUY -> trackOrderPreview(
                            OrderFlowAnalytics.Events.FUND_BUY_SCREEN_TAP,
                            OrderFlowAnalytics.Buttons.CONFIRM_INVESTMENT,
                        )
                        OrderType.SELL -> trackOrderPreview(
                            OrderFlowAnalytics.Events.FUND_SELL_SCREEN_TAP,
                            OrderFlowAnalytics.Buttons.CONFIRM_SALE,
                        )
                    }
                    AssetType.ETF -> when (args.orderType) {
                        OrderType.BUY -> trackOrderPreview(
                            OrderFlowAnalytics.Events.ETF_BUY_SCREEN_TAP,
                            OrderFlowAnalytics.Buttons.CONFIRM_INVESTMENT,
                        )
                        OrderType.SELL -> trackOrderPreview(
                            OrderFlowAnalytics.Events.ETF_SELL_SCREEN_TAP,
                            OrderFlowAnalytics.Buttons.CONFIRM_SALE,
                        )
                    }
                    else -> Unit
                }
            }

            // set bottom bar sheet as in loading state
            state.update {
                // update re-reads the latest value, so the type is checked again and any
                // non-Content state is kept as it is.
                if (it is OrderPreviewState.Content) {
                    it.copy(
                        bottomBarState = BottomBarState.Loading(isLoading = true),
                    )
                } else {
                    it
                }
            }

            viewModelScope.launch {
                // Passes the total and units captured from the Content state read at tap time, so
                // the confirmed order matches what the screen showed.
                ConfirmButtonPressedCoroutine(
                    receiver,
                    contentState.total,
                    contentState.units,
                ).run()
            }
        }
    }
}
