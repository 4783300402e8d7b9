package com.renterio.investments.order_impl.ui.confirmorder

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.orderconfirm.ui.entity.ExplainerType
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class OnTotalAmountClicked(receiver: Any?) : FunctionReferenceImpl(0, receiver, ConfirmOrderViewModel::class.java, "onTotalAmountClicked", "onTotalAmountClicked()V", 0), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as ConfirmOrderViewModel
        val order = viewModel.deps.args
        // Only an ETF sell logs the amount bottom sheet. FUND orders and ETF buys open the
        // explainer without tracking.
        when(order.assetType){
            AssetType.FUND -> {}
            AssetType.ETF -> {
                if(order.orderType == OrderType.SELL){
                viewModel.deps.analyticsUseCase.trackEvent(
                    event = OrderFlowAnalytics.Events.ETF_SELL_SCREEN,
                    parameters = listOf(
                        OrderFlowAnalytics.Pages.BOTTOM_SHEET_AMOUNT_CONFIRMED
                    )
                )}
            }
        }

        // The explainer stays shown until OnExplainerDismissed or OnUpsell sets explainerType back
        // to null.
        viewModel.state.update { viewModel.state.value.copy(explainerType = ExplainerType.TOTAL_AMOUNT) }
    }
}
