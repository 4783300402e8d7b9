/*
 * Suspending order calls, each answering an Either with a Failure on its Left: conditions for an
 * id under an order type, a preview of an ETF order, and confirmation of an ETF or other order.
 */
package selbeto

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order.common.domain.models.OrderConditions
import com.renterio.investments.order.common.domain.models.OrderPreview
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.fund.domain.models.ConfirmEtfOrderRequest
import com.renterio.investments.order.fund.domain.models.ConfirmOrderRequest
import com.renterio.investments.order.fund.domain.models.ConfirmOrderResponse
import com.renterio.investments.order.fund.domain.models.EtfOrderPreviewRequest

interface OrderRepository {

    /**
     * ETF confirmation takes its own request type but gives the same ConfirmOrderResponse as
     * confirmOrder.
     */
    suspend fun confirmEtfOrder(confirmEtfOrderRequest: ConfirmEtfOrderRequest): Either<Failure, ConfirmOrderResponse>

    suspend fun getOrderConditions(id: String, orderType: OrderType): Either<Failure, OrderConditions>

    suspend fun previewEtfOrder(etfOrderPreviewRequest: EtfOrderPreviewRequest): Either<Failure, OrderPreview>

    suspend fun confirmOrder(confirmOrderRequest: ConfirmOrderRequest): Either<Failure, ConfirmOrderResponse>
}
