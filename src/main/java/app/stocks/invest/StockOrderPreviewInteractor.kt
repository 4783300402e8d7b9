/*
 * Fetches a stock order preview by handing StockOrderPreviewParams unchanged to
 * StockOrderRepository.fetchOrderPreview and returning its Either, which holds a Failure or the
 * StockOrderPreview. The class adds no logic beyond the UseCase run override.
 */
package app.stocks.invest

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.stocks.investwithdraw.model.StockOrderPreview
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.utilities.Amount
import java.math.BigDecimal

class StockOrderPreviewInteractor(
    private val repository: StockOrderRepository
) : UseCase<StockOrderPreview, StockOrderPreviewInteractor.StockOrderPreviewParams>() {

    override suspend fun run(params: StockOrderPreviewParams): Either<Failure, StockOrderPreview> = repository.fetchOrderPreview(params)

    /**
     * Same fields as StockOrderParams minus isSellout, but a separate type, so turning a preview
     * request into an order means copying each field across.
     */
    data class StockOrderPreviewParams(
        val symbol: String,
        val orderType: OrderType,
        val accountId: String,
        val value: Amount?,
        val units: BigDecimal?,
        val frequency: Frequency
    )
}
