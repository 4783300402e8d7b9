/*
 * Loads the order preview. It builds use-case parameters from the navigation args according to
 * asset type, then collects the preview flow until the flow completes or the coroutine is
 * cancelled, passing each distinct result to FetchPreviewCollector.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order_impl.domain.OrderPreviewUseCase.OrderPreviewParams
import logging.Logger
import kotlinx.coroutines.flow.distinctUntilChanged

internal class FetchPreviewCoroutine(
    private val receiver: OrderPreviewViewModel,
) {

    suspend fun run(): Unit = with(receiver) {
        // FUND sends only amount and units. ETF also sends order type, account, price per unit,
        // product and sell-out flag. Any other asset type yields null.
        val orderPreviewParams: OrderPreviewParams? = when (navArgs.asset.assetType) {
            AssetType.FUND -> {
                OrderPreviewParams.MutualFund(
                    totalAmount = navArgs.orderInfo.totalPrice,
                    units = navArgs.orderInfo.units,
                )
            }
            AssetType.ETF -> {
                OrderPreviewParams.ETF(
                    orderType = navArgs.orderInfo.orderType,
                    accountId = navArgs.account.id,
                    totalAmount = navArgs.orderInfo.totalPrice,
                    units = navArgs.orderInfo.units,
                    pricePerUnit = navArgs.orderInfo.pricePerUnit,
                    productId = navArgs.asset.id,
                    isSellout = navArgs.orderInfo.isSellout,
                )
            }
            else -> null
        }
        // distinctUntilChanged drops a result equal to the previous one, so state is not rebuilt
        // for a repeated emission.
        orderPreviewParams?.let { orderPreviewUseCase(it).distinctUntilChanged().collect(FetchPreviewCollector(receiver)) }
            ?: run {
                // An unsupported asset type sends an error with no message and logs it; no preview
                // state is set.
                events.trySend(OrderPreviewAction.MessageError(null))
                Logger.log("This asset type is not supported")
            }
    }
}
