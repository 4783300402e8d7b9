/*
 * Previews a crypto order by passing symbol, amount and type unchanged to the repository. The
 * nested mapper turns a failure into a message only for Failure.Error values whose HTTP status and
 * code match a set chosen by order type. Any other failure maps to null.
 */
package com.renterio.crypto.domain.usecases

import com.renterio.core.Failure
import com.renterio.crypto.domain.models.AmountType
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.rest.interactor.UseCase
import crypto.CryptoRepository
import java.net.HttpURLConnection

/**
 * Preview crypto order
 *
 * Uses
 * symbol, amount and type to preview a crypto order.
 * @see [CryptoOrderPreview]
 * @see [Params]
 *
 * @param repository [CryptoRepository]
 */
class PreviewCryptoOrderUseCase(private val repository: CryptoRepository) :
    UseCase<CryptoOrderPreview, PreviewCryptoOrderUseCase.Params>() {

    override suspend fun run(params: Params) =
        repository.previewOrder(params.symbol, params.amount, params.type)

    data class Params(
        val symbol: String,
        val amount: AmountType,
        val type: OrderType
    )

    object OrderErrorMapper {
        // Returns the server message only for the known order errors of the given order type
        fun toErrorMessage(failure: Failure, orderType: OrderType): String? {
            // Any other Failure subtype never yields a message.
            if (failure !is Failure.Error) {
                return null
            }
            return when (orderType) {
                // BUY accepts only a 403 with code "validation_error" or "forbidden". For example,
                // a 400 with "server_error" gives null here.
                OrderType.BUY -> {
                    (failure.takeIf { it.status == HttpURLConnection.HTTP_FORBIDDEN && it.code == "validation_error" } ?: failure.takeIf {
                        it.status == HttpURLConnection.HTTP_FORBIDDEN && it.code == "forbidden"
                    })?.message
                }
                // SELL accepts the same two 403 cases plus a 400 with code "server_error". Each
                // match returns the same failure's message, so the order of the takeIf chain does
                // not change the result.
                OrderType.SELL -> {
                    (failure.takeIf { it.status == HttpURLConnection.HTTP_FORBIDDEN && it.code == "validation_error" } ?: failure.takeIf {
                        it.status == HttpURLConnection.HTTP_FORBIDDEN && it.code == "forbidden" } ?: failure.takeIf {
                        it.status == HttpURLConnection.HTTP_BAD_REQUEST && it.code == "server_error" })?.message
                }
            }
        }
    }
}
