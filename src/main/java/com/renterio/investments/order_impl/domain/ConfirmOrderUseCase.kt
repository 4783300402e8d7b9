/*
 * Confirms an investment order by building a fund or ETF request from Params and passing it to
 * OrderRepository, returning the repository's Either result unchanged. Fund orders need a tax
 * wrapper, while ETF orders carry units or a total price depending on order type and sellout. A
 * fund order with no wrapper, or any other asset type, logs an error and returns a Left
 * GenericError without calling the repository.
 */
package com.renterio.investments.order_impl.domain

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.fund.domain.models.ConfirmEtfOrderRequest
import com.renterio.investments.order.fund.domain.models.ConfirmOrderRequest
import com.renterio.investments.order.fund.domain.models.ConfirmOrderResponse
import com.renterio.utilities.Amount
import selbeto.OrderRepository
import logging.Logger

internal class ConfirmOrderUseCase(
    private val alvoNiaRepository: OrderRepository
) {
    suspend fun invoke(params: Params): Either<Failure, ConfirmOrderResponse> {
        return when (params.assetType) {
            AssetType.FUND -> {
                // The fund request takes the non-null wrapper, and Params.units and pricePerUnit
                // are not sent.
                params.orderTaxWrapper?.let { orderTax ->
                    val confirmOrderRequest = ConfirmOrderRequest(
                        totalPrice = params.totalPrice,
                        orderType = params.orderType,
                        accountId = params.accountId,
                        productId = params.productId,
                        orderTaxWrapper = orderTax,
                        isSellout = params.isSellout
                    )
                    alvoNiaRepository.confirmOrder(
                        confirmOrderRequest
                    )
                } ?: run {
                    // The repository is not called on this path.
                    Logger.error("orderTaxWrapper is null")
                    Either.Left(Failure.GenericError(ConfirmOrderUseCaseException()))
                }
            }
            AssetType.ETF -> {
                // Units are only sent for a sell that does not sell out the whole position
                val isSellAll = (!params.isSellout && params.orderType == OrderType.SELL)
                // Example: a SELL of 2.5 units with isSellout false sends units 2.5, while a SELL
                // with isSellout true sends null units and relies on the isSellout flag.
                val units = if (isSellAll) params.units else null
                // Only a BUY carries totalPrice, so every ETF SELL sends a null total.
                val totalAmount = if (params.orderType == OrderType.BUY) params.totalPrice else null
                val confirmEtfOrderRequest = ConfirmEtfOrderRequest(
                    totalPrice = totalAmount,
                    pricePerUnit = params.pricePerUnit,
                    units = units,
                    orderType = params.orderType,
                    accountId = params.accountId,
                    productId = params.productId,
                    isSellout = params.isSellout
                )
                alvoNiaRepository.confirmEtfOrder(
                    confirmEtfOrderRequest
                )
            }
            else -> {
                // Only FUND and ETF are handled, so any other AssetType ends here.
                Logger.error("assetType is not supported")
                Either.Left(Failure.GenericError(ConfirmOrderUseCaseException()))
            }
        }
    }

    /**
     * Units and pricePerUnit are read only on the ETF path, and orderTaxWrapper only on the FUND
     * path.
     */
    data class Params(
        val assetType: AssetType,
        val totalPrice: Amount,
        val pricePerUnit: Amount,
        val units: Double,
        val orderType: OrderType,
        val accountId: String,
        val productId: String,
        val orderTaxWrapper: OrderTaxWrapper?,
        val isSellout: Boolean = false
    )

    /**
     * Carries no message and is never thrown here, only wrapped in a GenericError.
     */
    class ConfirmOrderUseCaseException : Exception()
}
