package com.renterio.investments.order_impl.ui.confirmorder

import androidx.lifecycle.viewModelScope
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import com.renterio.platform.lifecycle.emitInScope
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to ConfirmOrderViewModel.onDoneClicked. The receiver must be that view model, or the cast
 * below throws ClassCastException.
 */
internal class OnDoneClicked(receiver: Any?) : FunctionReferenceImpl(0, receiver, ConfirmOrderViewModel::class.java, "onDoneClicked", "onDoneClicked()V", 0), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
            val order = viewModel.deps.args
            // Each asset and order type pair maps to its own tap event. The page and button
            // parameters are the same in all four cases.
            when (order.assetType) {
                AssetType.FUND -> {
                    when (order.orderType) {
                        OrderType.BUY -> {
                            viewModel.deps.analyticsUseCase.trackEvent(
                                event = OrderFlowAnalytics.Events.FUND_BUY_SCREEN_TAP,
                                parameters = listOf(
                                    OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                                    OrderFlowAnalytics.Buttons.DONE
                                )
                            )
                        }

                        OrderType.SELL -> {
                            viewModel.deps.analyticsUseCase.trackEvent(
                                event = OrderFlowAnalytics.Events.FUND_SELL_SCREEN_TAP,
                                parameters = listOf(
                                    OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                                    OrderFlowAnalytics.Buttons.DONE
                                )
                            )
                        }
                    }
                }

            AssetType.ETF -> {
                when (order.orderType) {
                    OrderType.BUY -> {
                        viewModel.deps.analyticsUseCase.trackEvent(
                            event = OrderFlowAnalytics.Events.ETF_BUY_SCREEN_TAP,
                            parameters = listOf(
                                OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                                OrderFlowAnalytics.Buttons.DONE
                            )
                        )
                    }
                    OrderType.SELL -> {
                        viewModel.deps.analyticsUseCase.trackEvent(
                            event = OrderFlowAnalytics.Events.ETF_SELL_SCREEN_TAP,
                            parameters = listOf(
                                OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                                OrderFlowAnalytics.Buttons.DONE
                            )
                        )
                    }
                }
            }
        }
        // This is emitted after tracking for every asset and order type, so ETF orders also finish
        // with CompleteAlvoNiaFlow.
        viewModel.effects.emitInScope(viewModel.viewModelScope, ConfirmOrderEffect.CompleteAlvoNiaFlow)
    }
}
