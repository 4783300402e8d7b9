/*
 * Places a money market fund order for a pocket and reports the outcome as a TransferStatus.
 * invoke first looks up the product id from the investment repository, then confirmOrder sends a
 * ConfirmOrderRequest through the order repository and maps the reply. A failed lookup, an empty
 * id or a failed order gives Failed. A reply with instant deposit data gives
 * InstantDepositCreated, and any other reply gives a non-instant InterPocket success.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.core.Either
import com.renterio.core.getRightOrNull
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.fund.domain.models.ConfirmOrderRequest
import com.renterio.platform.extensions.parseLocalDate
import com.renterio.transfer_impl.domain.model.FasterPaymentMetadata
import com.renterio.transfer_impl.domain.model.TransferStatus
import com.renterio.utilities.Amount
import selbeto.OrderRepository
import velrivio.InvestmentRepository

class CreateMoneyMarketFundTransferUseCase(
    private val mmfProductRepository: InvestmentRepository,
    private val alvoNiaRepository: OrderRepository,
) {
    suspend operator fun invoke(
        pocketId: String,
        amount: Amount,
        orderType: OrderType,
    ): TransferStatus {
        val mmfProductId = getMmfProductId()
        // An empty id is treated the same as a missing one, and no order is sent in either case.
        return if (mmfProductId.isNullOrEmpty()) {
            TransferStatus.Failed()
        } else {
            confirmOrder(
                productId = mmfProductId,
                pocketId = pocketId,
                amount = amount,
                orderType = orderType,
            )
        }
    }

    private suspend fun confirmOrder(
        productId: String,
        pocketId: String,
        amount: Amount,
        orderType: OrderType,
    ): TransferStatus {
        // The pocketId becomes the request's accountId, and the amount becomes its totalPrice.
        val result = alvoNiaRepository.confirmOrder(
            confirmOrderRequest = ConfirmOrderRequest(
                totalPrice = amount,
                orderType = orderType,
                accountId = pocketId,
                productId = productId,
            ),
        )
        return when (result) {
            is Either.Left -> TransferStatus.Failed(result.value)
            is Either.Right -> {
                val response = result.value
                // The instant deposit id is used both as the transferId and as the payment id
                // inside FasterPaymentMetadata.
                response.instantDepositData?.let { instantDepositData ->
                    TransferStatus.InstantDepositCreated(
                        transferId = instantDepositData.id,
                        transferReference = instantDepositData.reference,
                        depositInfo = FasterPaymentMetadata(
                            solnoZaPaymentId = instantDepositData.id,
                            resourceToken = instantDepositData.resourceToken,
                        ),
                    )
                } ?: TransferStatus.Successful.InterPocket(
                    // Only the part before "T" is parsed as the date.
                    settlementEstimate = response.estimatedDate.split("T").first().parseLocalDate(),
                    id = response.id,
                    isInstant = false,
                )
            }
            else -> TransferStatus.Failed()
        }
    }

    /**
     * Yields null when the product fetch returns a Left, so invoke treats a failed lookup like a
     * missing id.
     */
    private suspend fun getMmfProductId() =
        mmfProductRepository
            .fetchSolsaTiaProduct()
            .getRightOrNull()
            ?.id
}
