package app.stocks.invest

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.stocks.investwithdraw.model.StockOrderPreview
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.utilities.Amount
import java.math.BigDecimal

class StockOrderPreviewInteractor(
    private val repository: StockOrderRepository
) : UseCase<StockOrderPreview, StockOrderPreviewInteractor.Params>() {

    /**
     * Fetches a preview only and places no order. Failures propagate to the caller.
     */
    override suspend fun run(params: Params): StockOrderPreview = repository.fetchOrderPreview(params = params)

    /**
     * The same fields as StockOrderInteractor.Params but without isSellout, so a preview never
     * carries that flag.
     */
    data class Params(
        val symbol: String,
        val orderType: OrderType,
        val accountId: String,
        val value: Amount?,
        val units: BigDecimal?,
        val frequency: Frequency
    )
}
