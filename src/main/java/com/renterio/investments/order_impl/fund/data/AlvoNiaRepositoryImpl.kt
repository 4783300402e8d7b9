package com.renterio.investments.order_impl.fund.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.investments.order.common.data.entity.OrderTaxWrapperRaw
import com.renterio.investments.order.common.domain.models.OrderConditions
import com.renterio.investments.order.common.domain.models.OrderPreview
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.fund.domain.models.ConfirmEtfOrderRequest
import com.renterio.investments.order.fund.domain.models.ConfirmOrderRequest
import com.renterio.investments.order.fund.domain.models.ConfirmOrderResponse
import com.renterio.investments.order.fund.domain.models.EtfOrderPreviewRequest
import com.renterio.investments.order_impl.fund.data.entity.ConfirmEtfOrderRequestRaw
import com.renterio.investments.order_impl.fund.data.entity.ConfirmOrderRequestRaw
import com.renterio.investments.order_impl.fund.data.entity.EtfOrderPreviewRequestRaw
import com.renterio.investments.order_impl.fund.data.entity.RequestDataRaw
import com.renterio.utilities.AmountRaw
import fund.order.AlvoNiaService
import com.renterio.investments.order_impl.fund.data.entity.toDomainValue
import selbeto.OrderRepository
import order.mapping.toOrderTypeRaw

internal class AlvoNiaRepositoryImpl(
    private val alvoNiaApi: AlvoNiaService,
) : OrderRepository {

    /**
     * The amount is sent only when totalPrice is present, while pricePerUnit is always converted.
     * isSellout.takeIf { it } turns false into null, so true is the only value sent for that
     * field.
     */
    override suspend fun confirmEtfOrder(request: ConfirmEtfOrderRequest): Either<Failure, ConfirmOrderResponse> {
        return alvoNiaApi.confirmEtfOrder(
            request = ConfirmEtfOrderRequestRaw(
                productId = request.productId,
                orderType = request.orderType.toOrderTypeRaw(),
                accountId = request.accountId,
                amount = request.totalPrice?.let { AmountRaw.fromAmount(it) },
                units = request.units,
                pricePerUnit = AmountRaw.fromAmount(request.pricePerUnit),
                isSellout = request.isSellout.takeIf { it }
            ),
        ).map { it.toDomainValue() }
    }

    override suspend fun getOrderConditions(
        productId: String,
        orderType: OrderType,
    ): Either<Failure, OrderConditions> {
        // The order type is sent here as a literal string instead of through toOrderTypeRaw.
        // Because the when is an expression with no else branch, a new OrderType value will not
        // compile until it gets a string here.
        return alvoNiaApi.fetchConditions(
            productId = productId,
            type = when (orderType) {
                OrderType.BUY -> "buy"
                OrderType.SELL -> "sell"
            },
        ).map { it.toDomainValue() }
    }

    /**
     * Nullable fields are handled the same way as in confirmEtfOrder: a null totalAmount stays
     * null, and a false isSellout becomes null.
     */
    override suspend fun previewEtfOrder(request: EtfOrderPreviewRequest): Either<Failure, OrderPreview> {
        return alvoNiaApi.previewEtfOrder(
            request = EtfOrderPreviewRequestRaw(
                accountId = request.accountId,
                totalAmount = request.totalAmount?.let { AmountRaw.fromAmount(it) },
                units = request.units,
                orderType = request.orderType.toOrderTypeRaw(),
                productId = request.productId,
                isSellout = request.isSellout.takeIf { it },
                pricePerUnit = AmountRaw.fromAmount(request.pricePerUnit),
            ),
        ).map { it.toDomainValue() }
    }

    /**
     * totalPrice is passed to AmountRaw.fromAmount without a null check, unlike the optional
     * amounts in the ETF requests. The fields go inside a RequestDataRaw wrapper with snake_case
     * names.
     */
    override suspend fun confirmOrder(
        request: ConfirmOrderRequest,
    ): Either<Failure, ConfirmOrderResponse> {
        return alvoNiaApi
            .confirmOrder(
                request = ConfirmOrderRequestRaw(
                    data = RequestDataRaw(
                        amount = AmountRaw.fromAmount(request.totalPrice),
                        order_type = request.orderType.toOrderTypeRaw(),
                        account_id = request.accountId,
                        product_id = request.productId,
                        tax_wrapper = when (request.orderTaxWrapper) {
                            // The tax wrapper is mapped value by value, so a new OrderTaxWrapper
                            // value breaks compilation until it has a raw counterpart.
                            OrderTaxWrapper.ISA_GIA -> OrderTaxWrapperRaw.ISA_GIA
                            OrderTaxWrapper.SIPP -> OrderTaxWrapperRaw.SIPP
                        },
                        is_sellout = request.isSellout.takeIf { it },
                    ),
                ),
            )
            .map { it.toDomainValue() }
    }
}
