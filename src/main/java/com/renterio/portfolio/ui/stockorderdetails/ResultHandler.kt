/*
 * Routes use case results for the stock order details screen through one callable class, where the
 * index picks the branch. Indices 0 and 1 unpack an Either and pass each side on to handlers 2 to
 * 5. Those handlers set the view model's state, emit an error event or reload. The casts are
 * unchecked, so each index must only ever receive the type its branch casts to.
 */
package com.renterio.portfolio.ui.stockorderdetails

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.portfolio.domain.models.StockOrder

/**
 * Callbacks for the use case results of [StockOrderDetailsViewModel], selected by [lambdaIndex].
 */
class ResultHandler(private val viewModel: StockOrderDetailsViewModel, val lambdaIndex: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (lambdaIndex) {
            // Right values go to index 2 and Left values go to index 3.
            0 -> (it as Either<Failure, StockOrder>).run {
                onRight(ResultHandler(viewModel, 2))
                onLeft(ResultHandler(viewModel, 3))
            }
            1 -> (it as Either<Failure, String>).run {
                // The button returns to ready before either side is handled. This only takes
                // effect while the state is content.
                viewModel.updateCtaState(StockOrderDetailsButtonState.ReadyState)
                onRight(ResultHandler(viewModel, 4))
                onLeft(ResultHandler(viewModel, 5))
            }
            // Builds a fresh content state from the order. The logo comes from the product's
            // company, and the button starts ready.
            2 -> (it as StockOrder).run { viewModel.state.value = StockOrderDetailsState.ContentState(
                status = status,
                displayName = displayName,
                orderType = orderType,
                logo = product.company.logo,
                units = units,
                createdAt = createdAt,
                completedAt = completedAt,
                cancelledAt = cancelledAt,
                pricePerUnit = pricePerUnit,
                commission = commission,
                totalCost = totalCost,
                documentUrl = documentUrl,
                accountName = accountName,
                ctaState = StockOrderDetailsButtonState.ReadyState
            ) }
            // Index 3 forwards the failure's message, which may be null. Any other index not
            // matched above, including 5, emits an unspecified error.
            3 -> (it as Failure).run { viewModel.events.setValue(StockOrderDetailsEvent.Error.MessageError(errorMessageOrNull)) }
            // Index 4 ignores its value and fetches the order again, which puts the screen back
            // into loading.
            4 -> viewModel.loadStockOrderDetails()
            else -> (it as Failure).run { viewModel.events.setValue(StockOrderDetailsEvent.Error.Unspecified) }
        }
    }
}
