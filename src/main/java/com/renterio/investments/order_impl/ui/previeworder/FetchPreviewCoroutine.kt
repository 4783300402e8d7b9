package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order_impl.domain.OrderPreviewUseCase.OrderPreviewParams
import logging.Logger
import lw.h_2

internal class FetchPreviewCoroutine(
    private val receiver: OrderPreviewViewModel,
) {

    suspend fun run(): Unit = with(receiver) {
        // FUND previews need only amount and units. ETF previews also need order type, account,
        // asset, price per unit and the sell-out flag.
        val orderPreviewParams: OrderPreviewParams? = when (navArgs.asset.assetType) {
            AssetType.FUND -> {
                OrderPreviewParams.MutualAlvoNiaPreviewParams(
                    amount = navArgs.orderInfo.totalPrice,
                    units = navArgs.orderInfo.units,
                )
            }
            AssetType.ETF -> {
                OrderPreviewParams.EtfOrderPreviewParams(
                    orderType = navArgs.orderInfo.orderType,
                    accountId = navArgs.account.id,
                    amount = navArgs.orderInfo.totalPrice,
                    units = navArgs.orderInfo.units,
                    orderPricePerUnit = navArgs.orderInfo.pricePerUnit,
                    assetId = navArgs.asset.id,
                    isSellout = navArgs.orderInfo.isSellout,
                )
            }
            else -> null
        }
        // collect returns Unit, so the run block runs only when no params were built. It then
        // shows a generic error and logs the unsupported type.
        orderPreviewParams?.let { h_2.k(orderPreviewUseCase(it)).collect(FetchPreviewCollector(receiver)) }
            ?: run {
                events.trySend(OrderPreviewAction.MessageError(null))
                Logger.log("This asset type is not supported")
            }
    }
}
