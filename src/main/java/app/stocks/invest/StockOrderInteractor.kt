/*
 * Places a stock order by handing StockOrderParams unchanged to StockOrderRepository.placeOrder
 * and returning its Either, which holds either a Failure or the resulting StockOrder. The class
 * adds no logic of its own beyond the UseCase run override.
 */
package app.stocks.invest

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.stocks.investwithdraw.model.StockOrder
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.utilities.Amount
import java.math.BigDecimal

class StockOrderInteractor(
    private val repository: StockOrderRepository
) : UseCase<StockOrder, StockOrderInteractor.StockOrderParams>() {

    override suspend fun run(params: StockOrderParams): Either<Failure, StockOrder> = repository.placeOrder(params)

    /**
     * Both value and units are nullable and nothing here checks that either is set, so the
     * caller's choice reaches the repository as is; isSellout defaults to false.
     */
    data class StockOrderParams(
        val symbol: String,
        val orderType: OrderType,
        val accountId: String,
        val value: Amount?,
        val units: BigDecimal?,
        val frequency: Frequency,
        val isSellout: Boolean = false
    )
}
