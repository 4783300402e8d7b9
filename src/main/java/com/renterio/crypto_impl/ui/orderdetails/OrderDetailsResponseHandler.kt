/*
 * Applies a use-case result to the order-details view model. On success it stores the commission
 * percentage for the fee dialog, maps the order into OrderDetailsData, picks a display type from
 * order type and status, and publishes Content; on failure it publishes Error. Being a plain
 * function object, it is passed as onResult both for the initial load and for retries from the
 * click listener, so both paths share one mapping.
 */
package com.renterio.crypto_impl.ui.orderdetails

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CryptoOrderDetails
import com.renterio.crypto.domain.models.CryptoOrderStatus
import com.renterio.investments.order.common.domain.models.OrderType
import kotlinx.coroutines.flow.update

class OrderDetailsResponseHandler(
    private val viewModel: CryptoOrderDetailsViewModel,
) : (Either<Failure, CryptoOrderDetails>) -> Unit {

    override fun invoke(result: Either<Failure, CryptoOrderDetails>) {
        result.onRight { data ->
            // update percentage to display in fee explanation dialog
            viewModel.commissionPercentage = data.commission.percentage

            val viewStateData = OrderDetailsData(
                logoUrl = data.assetLogoUrl,
                valueBeforeFee = data.orderAmount,
                cryptoName = data.assetName,
                accountName = data.paymentMethod,
                dateTimestamp = data.createdAtTimestamp,
                units = data.assetAmount,
                unitPrice = data.unitPrice,
                fee = data.commission,
                valueAfterFee = data.finalAmount
            )

            // Only the four BUY/SELL with SUCCESSFUL/FAILED pairs map to a type; any other
            // combination gives null.
            val type = when {
                (data.type == OrderType.BUY && data.status == CryptoOrderStatus.SUCCESSFUL) -> OrderDetailsType.BuySuccessful
                (data.type == OrderType.BUY && data.status == CryptoOrderStatus.FAILED) -> OrderDetailsType.BuyFailed
                (data.type == OrderType.SELL && data.status == CryptoOrderStatus.SUCCESSFUL) -> OrderDetailsType.SellSuccessful
                (data.type == OrderType.SELL && data.status == CryptoOrderStatus.FAILED) -> OrderDetailsType.SellFailed

                else -> null
            }

            // With no matching type, uiState is not updated, so it keeps its previous value (for a
            // retry, Loading), while commissionPercentage has already been set.
            type?.also {
                viewModel.uiState.update {
                    OrderDetailsViewState.Content(
                        viewStateData,
                        type
                    )
                }
            }
        }

        // Runs only for a failure result, switching the screen to Error so the retry click can
        // act.
        result.onLeft {
            viewModel.uiState.update { OrderDetailsViewState.Error }
        }
    }
}
