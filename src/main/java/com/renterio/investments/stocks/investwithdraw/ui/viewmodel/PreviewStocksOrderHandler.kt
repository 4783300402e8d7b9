/*
 * Turns preview and market-hours results into PreviewStocksOrderViewModel state and effects. A
 * successful preview replaces the state with a freshly built OrderPreviewState.Content and then
 * asks for market hours. The hours result sets the state error to a trading window when the market
 * is closed, or to null otherwise. Preview failures and disclosure URLs become one-off effects.
 */
package com.renterio.investments.stocks.investwithdraw.ui.viewmodel

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.stocks.investwithdraw.model.StockOrderPreview
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStocksOrderView
import app.logo.toLogo
import app.market.toTradingWindow
import order.preview.model.OrderCommission
import app.orderpreview.OrderPreviewState

/**
 * creating Oder Preview Content based on stock
 * related content.
 * */
internal class PreviewStocksOrderHandler(
    private val viewModel: PreviewStocksOrderViewModel,
) {

    fun onTradingHoursLoaded(marketHours: MarketHours) {
        viewModel.apply {
            if (marketHours.isOpen) setStateError(null)
            else setStateError(marketHours.toTradingWindow())
        }
    }

    /**
     * A failed hours fetch is treated the same as an open market and clears the error.
     */
    fun onTradingHoursFetchFailed(failure: Failure) {
        viewModel.apply {
            setStateError(null)
        }
    }

    fun onPreviewResult(useCase: Either<Failure, StockOrderPreview>) {
        useCase.onRight { onSuccess(it) }
        useCase.onLeft { onFailure(it) }
    }

    fun onSuccess(stockPreview: StockOrderPreview) {
        viewModel.apply {
            // Asset name falls back to an empty string when productView has none, and value is set
            // only for buys; other order types get null.
            mutableState.value = OrderPreviewState.Content(
                orderType = productView.orderType,
                assetType = AssetType.STOCK,
                assetName = productView.name.orEmpty(),
                assetLogo = Logo.Link(stockPreview.product.company.logo),
                units = stockPreview.units,
                pricePerUnit = stockPreview.pricePerUnit,
                total = stockPreview.totalCost,
                value = stockPreview.value.takeIf { productView.orderType == OrderType.BUY },
                commission = OrderCommission(
                    stockPreview.commission,
                    0.45
                ),
                accountName = stockPreview.accountName,
                accountLogo = productView.accountLogo.toLogo(),
                frequencyOption = stockPreview.frequencyOption,
            )

            // Market hours are requested only after the Content state is in place.
            fetchMarketHours()
        }
    }

    fun onFailure(failure: Failure) {
        viewModel.apply {
            // A preview failure is shown as an effect and leaves mutableState unchanged.
            emitEffect(PreviewStocksOrderView.Effect.Error.MessageError(message = failure.errorMessageOrNull))
        }
    }

    fun onDisclosureUrlLoaded(disclosureUrl: String) {
        viewModel.apply {
            emitEffect(PreviewStocksOrderView.Effect.OpenDisclosurePdf(disclosureUrl))
        }
    }

}
