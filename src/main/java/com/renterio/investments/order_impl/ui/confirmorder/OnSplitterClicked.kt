/*
 * Handles the add-to-splitter tap. It may record an analytics event and then emits
 * NavigateToSplitter in the view model's scope for every asset type.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import androidx.lifecycle.viewModelScope
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import com.renterio.platform.lifecycle.emitInScope

internal class OnSplitterClicked(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
        val order = viewModel.deps.args
            when (order.assetType) {
                // Only fund orders are tracked. They send FUND_BUY_SCREEN_TAP with the
                // ORDER_CONFIRMED page and the ADD_TO_SPLITTER button, whatever the order type.
                // ETF and any other asset type send nothing.
                AssetType.FUND -> {
                    viewModel.deps.analyticsUseCase.trackProperties(
                        OrderFlowAnalytics.Events.FUND_BUY_SCREEN_TAP,
                        listOf(
                            OrderFlowAnalytics.Pages.ORDER_CONFIRMED,
                            OrderFlowAnalytics.Buttons.ADD_TO_SPLITTER
                        )
                    )
                }

                AssetType.ETF -> {
                }
                else -> Unit
            }

        viewModel.effects.emitInScope(viewModel.viewModelScope, ConfirmOrderEffect.NavigateToSplitter)
    }
}
