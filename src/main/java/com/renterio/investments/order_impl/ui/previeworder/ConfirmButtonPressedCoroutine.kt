/*
 * Builds confirmation parameters from the navigation args plus the on-screen amount and units,
 * then calls confirmOrderUseCase and routes its result. A Right result goes to
 * ConfirmButtonOrderCreatedHandler, and a Left result replaces the bottom bar with a general
 * error.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.order_impl.domain.ConfirmOrderUseCase
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.update
import app.orderpreview.OrderPreviewState
import app.orderpreview.OrderPreviewState.Content.BottomBarState

internal class ConfirmButtonPressedCoroutine(
    private val receiver: OrderPreviewViewModel,
    private val orderAmount: Amount,
    private val orderUnits: Double,
) {

    suspend fun run(): Unit = with(receiver) {
        // Amount and units come from the constructor, which means from the displayed preview,
        // while price per unit, identifiers, tax wrapper and sell-out flag come from navArgs.
        val confirmOrderUseCaseParams = ConfirmOrderUseCase.Params(
            assetType = navArgs.asset.assetType,
            totalPrice = orderAmount,
            pricePerUnit = navArgs.orderInfo.pricePerUnit,
            units = orderUnits,
            orderType = navArgs.orderInfo.orderType,
            accountId = navArgs.account.id,
            productId = navArgs.asset.id,
            orderTaxWrapper = navArgs.orderInfo.orderTaxWrapper,
            isSellout = navArgs.orderInfo.isSellout,
        )

        val confirmOrderResult = confirmOrderUseCase.invoke(confirmOrderUseCaseParams)
        confirmOrderResult.onRight(ConfirmButtonOrderCreatedHandler(receiver))
        confirmOrderResult.onLeft {
            // display error on bottom bar sheet
            state.update {
                // This replaces the Loading bottom bar set before launch; no retry is started from
                // here.
                if (it is OrderPreviewState.Content) {
                    it.copy(
                        bottomBarState = BottomBarState.Error.GeneralError(),
                    )
                } else {
                    it
                }
            }
        }
    }
}
