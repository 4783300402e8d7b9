/*
 * Replaces whatever state is current with a fresh Content built from the preview response and
 * navigation args. Content fields not passed here, such as the dialog flag, explainer and bottom
 * bar, take their constructor defaults, so each new preview emission resets them.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.investments.order.common.domain.models.OrderPreview
import com.renterio.investments.order.common.domain.models.OrderType
import order.preview.model.OrderCommission
import kotlinx.coroutines.flow.update
import app.logo.toLogo
import app.market.toTradingWindow
import app.orderpreview.OrderPreviewState

internal class FetchPreviewSuccessHandler(
    private val receiver: OrderPreviewViewModel,
) : (OrderPreview) -> Unit {

    override fun invoke(orderPreview: OrderPreview): Unit = with(receiver) {
        state.update {
            // Units, total, value, free trades and market hours come from the response; names,
            // logos, types and price per unit come from navArgs. value is kept only for BUY and is
            // null otherwise.
            OrderPreviewState.Content(
                orderType = navArgs.orderInfo.orderType,
                assetType = navArgs.asset.assetType,
                assetName = navArgs.asset.name,
                assetLogo = navArgs.asset.logo.toLogo(),
                units = orderPreview.units,
                pricePerUnit = navArgs.orderInfo.pricePerUnit,
                total = orderPreview.totalAmount,
                value = if (navArgs.orderInfo.orderType == OrderType.BUY) orderPreview.value else null,
                commission = orderPreview.commission?.let {
                    // Only the amount comes from the response; the percentage is always 0.0 here.
                    OrderCommission(
                        amount = it,
                        percentage = 0.0,
                    )
                },
                freeTradesInfo = orderPreview.freeTradesInfo,
                accountName = navArgs.account.name,
                accountLogo = navArgs.account.logo.toLogo(),
                marketTimeInfo = orderPreview.marketHours?.toTradingWindow(),
            )
        }
    }
}
