/*
 * Handles the total-amount tap. It tracks an event for ETF sell orders only, then opens the
 * TOTAL_AMOUNT explainer in the view model's state for every asset type.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.orderconfirm.ui.entity.ExplainerType
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import kotlinx.coroutines.flow.update

internal class OnTotalAmountClicked(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
        val order = viewModel.deps.args
        when(order.assetType){
            AssetType.FUND -> {}
            AssetType.ETF -> {
                // ETF buy orders skip tracking, as every fund order does. An ETF sell sends
                // ETF_SELL_SCREEN with a single property, the BOTTOM_SHEET_AMOUNT_CONFIRMED page.
                if(order.orderType == OrderType.SELL){
                viewModel.deps.analyticsUseCase.trackProperties(
                    OrderFlowAnalytics.Events.ETF_SELL_SCREEN,
                    listOf(
                        OrderFlowAnalytics.Pages.BOTTOM_SHEET_AMOUNT_CONFIRMED
                    )
                )}
            }
            else -> Unit
        }

        viewModel.state.update { viewModel.state.value.copy(explainerType = ExplainerType.TOTAL_AMOUNT) }
    }
}
