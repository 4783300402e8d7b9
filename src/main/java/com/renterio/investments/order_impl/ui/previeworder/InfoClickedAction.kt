/*
 * Handles a tap on an info icon. It logs an analytics page for some explainers, then stores the
 * explainer type in Content state for the screen's bottom sheet. Passing null logs nothing and
 * clears the stored explainer.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import kotlinx.coroutines.flow.update
import app.orderpreview.OrderPreviewState

internal class InfoClickedAction(
    private val receiver: OrderPreviewViewModel,
) : (ExplainerType?) -> Unit {

    override fun invoke(explainerType: ExplainerType?): Unit = with(receiver) {
        // click on (i) icon, open bottom sheet in preview order screen
        explainerType?.let {
            with(analytics) {
                // explainers are tracked by their position in ExplainerType
                when (it.ordinal) {
                    // Matching is by ordinal, so reordering ExplainerType entries changes which
                    // explainer gets logged. Ordinal 2 logs the market-hours sheet for ETF buys
                    // and sells, and logs nothing for other asset types.
                    2 -> when (args.assetType) {
                        AssetType.ETF -> when (args.orderType) {
                            // Logs through analyticsUseCase.trackProperties with a page list, not
                            // through trackOrderPreview as the confirm tap does.
                            OrderType.BUY -> analyticsUseCase.trackProperties(
                                OrderFlowAnalytics.Events.ETF_BUY_SCREEN,
                                listOf(OrderFlowAnalytics.Pages.BOTTOM_SHEET_MARKET_HOURS),
                            )
                            OrderType.SELL -> analyticsUseCase.trackProperties(
                                OrderFlowAnalytics.Events.ETF_SELL_SCREEN,
                                listOf(OrderFlowAnalytics.Pages.BOTTOM_SHEET_MARKET_HOURS),
                            )
                        }
                        else -> Unit
                    }
                    // Ordinal 3 logs the amount-preview sheet only for ETF sells.
                    3 -> when (args.assetType) {
                        AssetType.ETF -> when (args.orderType) {
                            OrderType.SELL -> analyticsUseCase.trackProperties(
                                OrderFlowAnalytics.Events.ETF_SELL_SCREEN,
                                listOf(OrderFlowAnalytics.Pages.BOTTOM_SHEET_AMOUNT_PREVIEW),
                            )
                            else -> Unit
                        }
                        else -> Unit
                    }
                    else -> Unit
                }
            }
        }

        // Runs even when explainerType is null, which clears any open explainer.
        state.update {
            if (it is OrderPreviewState.Content) {
                it.copy(
                    explainerType = explainerType,
                )
            } else {
                it
            }
        }
    }
}
