/*
 * Handles the Done tap on the order-confirmed screen. It records one analytics tap event, chosen
 * by the order's asset type and order type, and then emits CompleteAlvoNiaFlow. The order details
 * come from viewModel.deps.args. The receiver must be a ConfirmOrderViewModel, or the cast throws
 * before anything is tracked or emitted.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import androidx.lifecycle.viewModelScope
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import com.renterio.platform.lifecycle.emitInScope

internal class OnDoneClicked(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
            val order = viewModel.deps.args
            // Every tracked event carries the same two properties, the ORDER_CONFIRMED page and
            // the DONE button; only the event name varies. For example, a fund buy sends
            // FUND_BUY_SCREEN_TAP and a fund sell sends FUND_SELL_SCREEN_TAP.
            when (order.assetType) {
                AssetType.FUND -> {
                    when (order.orderType) {
                        OrderType.BUY -> {
                            viewModel.deps.analyticsUseCase.trackProperties(
                                OrderFlowAnalytics.Events.FUND_BUY_SCREEN_TAP,
                                listOf(
                                    OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                                    OrderFlowAnalytics.Buttons.DONE
                                )
                            )
                        }

                        OrderType.SELL -> {
                            viewModel.deps.analyticsUseCase.trackProperties(
                                OrderFlowAnalytics.Events.FUND_SELL_SCREEN_TAP,
                                listOf(
                                    OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                                    OrderFlowAnalytics.Buttons.DONE
                                )
                            )
                        }
                    }
                }

            // ETF orders follow the fund branch with ETF_BUY_SCREEN_TAP and ETF_SELL_SCREEN_TAP.
            // Asset types other than FUND and ETF reach the else branch and send no event, but
            // they still reach the emit below.
            AssetType.ETF -> {
                when (order.orderType) {
                    OrderType.BUY -> {
                        viewModel.deps.analyticsUseCase.trackProperties(
                            OrderFlowAnalytics.Events.ETF_BUY_SCREEN_TAP,
                            listOf(
                                OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                                OrderFlowAnalytics.Buttons.DONE
                            )
                        )
                    }
                    OrderType.SELL -> {
                        viewModel.deps.analyticsUseCase.trackProperties(
                            OrderFlowAnalytics.Events.ETF_SELL_SCREEN_TAP,
                            listOf(
                                OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                                OrderFlowAnalytics.Buttons.DONE
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
        // This is emitted after tracking for every asset and order type, so ETF orders also finish
        // with CompleteAlvoNiaFlow.
        viewModel.effects.emitInScope(viewModel.viewModelScope, ConfirmOrderEffect.CompleteAlvoNiaFlow)
    }
}
