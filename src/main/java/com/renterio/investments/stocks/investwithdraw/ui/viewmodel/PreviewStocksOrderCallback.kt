/*
 * Applies the outcome of submitting a stock order to PreviewStocksOrderViewModel. Both outcomes
 * rebuild the screen from the Content snapshot given at construction, not from whatever
 * mutableState holds at that moment. Success turns the bottom bar to Loading and builds a
 * StockOrderConfirmation. It then either emits a success navigation effect or, for a buy with
 * instant-deposit data, stores the navigation and adds an instant deposit authorization to the
 * state. Failure shows a general error carrying the failure's message.
 */
package com.renterio.investments.stocks.investwithdraw.ui.viewmodel

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.investments.stocks.investwithdraw.model.StockOrder
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStocksOrderView
import com.renterio.investments.stocks.investwithdraw.ui.model.StockOrderConfirmation
import app.orderpreview.InstantDepositAuthorization
import app.orderpreview.OrderPreviewState

/**
 * Handle Preview Order Callback Objects
 * */
internal class PreviewStocksOrderCallback(
    private val viewModel: PreviewStocksOrderViewModel,
    private val state: OrderPreviewState.Content,
) {

    /**
     * The onRight handler gets the submitted order and the onLeft handler gets the failure.
     */
    fun onSubmitOrderResult(useCase: Either<Failure, StockOrder>) {
        useCase.onRight { onSubmitOrderSuccess(it) }
        useCase.onLeft { onSubmitOrderFailure(it) }
    }

    /**
     * on success, emit navigation
     * */
    fun onSubmitOrderSuccess(orderConfirmation: StockOrder) {
        viewModel.apply {
            mutableState.value = this@PreviewStocksOrderCallback.state.copy(
                bottomBarState = OrderPreviewState.Content.BottomBarState.Loading()
            )

            val viewType = productView

            // For a buy the amount comes from the order's confirmed value; for any other order
            // type it comes from the amount already on productView.
            val result = StockOrderConfirmation(
                id = orderConfirmation.id,
                assetName = orderConfirmation.product.company.name,
                accountName = orderConfirmation.accountName,
                amount = if (viewType.orderType == OrderType.BUY) orderConfirmation.value else viewType.amount,
                units = orderConfirmation.units,
                orderType = viewType.orderType,
                frequencyOption = orderConfirmation.frequencyOption,
                completionEstimate = orderConfirmation.completionEstimate,
                assetLogo = LogoArg.Link(orderConfirmation.product.company.logo),
                isChurned = orderConfirmation.isChurned,
            )

            when {
                // The instant-deposit path applies only to buys; a non-buy order with instant
                // deposit data takes the else branch.
                orderConfirmation.instantDepositData != null && viewType.orderType == OrderType.BUY -> {
                    // Here the navigation is assigned to emitNavigation rather than emitted, and
                    // the confirmation carries the deposit reference.
                    emitNavigation =
                        PreviewStocksOrderView.Effect.NavigateTo.Success(result.copy(reference = orderConfirmation.instantDepositData.reference))

                    // This reads the state set just above, so the authorization is added on top of
                    // the Loading bottom bar.
                    val content = mutableState.value as? OrderPreviewState.Content
                    if (content != null) {
                        mutableState.value = content.copy(
                            instantDepositAuthorization = InstantDepositAuthorization(
                                paymentId = orderConfirmation.instantDepositData.paymentId,
                                resourceToken = orderConfirmation.instantDepositData.resourceToken,
                                redirectUri = "exampleapp://app.example/_app/deep-links/faster-payment-v3",
                            )
                        )
                    }
                }

                else -> {
                    emitEffect(PreviewStocksOrderView.Effect.NavigateTo.Success(result))

                }
            }
        }
    }

    fun onSubmitOrderFailure(failure: Failure) {
        viewModel.apply {
            // Like success, the error state is built from the constructor snapshot, so any changes
            // made to mutableState after that snapshot are replaced.
            mutableState.value = this@PreviewStocksOrderCallback.state.copy(
                bottomBarState = OrderPreviewState.Content.BottomBarState.Error.GeneralError(
                    message = failure.errorMessageOrNull,
                )
            )
        }
    }

}
