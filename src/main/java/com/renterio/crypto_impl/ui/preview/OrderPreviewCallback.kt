/*
 * Routes the results of the order preview and confirmation requests into the view model. Actions 0
 * and 1 split an Either by handing its Right value to a new callback for the matching success
 * action and its Left value to one for the matching failure action. The other actions cast the
 * value and act on the receiver. Success paths write preview data into the receiver's state or
 * emit an OrderSuccess event, and failure paths log a message and put an error into state. The
 * value passed in must match the type its action expects, because each branch casts without
 * checking.
 */
package com.renterio.crypto_impl.ui.preview

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CryptoOrderConfirmation
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.platform.lifecycle.emitInScope
import order.preview.model.OrderCommission
import kotlinx.coroutines.flow.update
import numbers.AmountParser
import orderpreview.OrderPreviewContract

/**
 * Result handlers of the order preview screen.
 *
 * [action]: 0 = preview result, 1 = confirmation result, 2 = confirmation success,
 * 3 = confirmation failure, 4 = preview success, otherwise preview failure.
 */
class OrderPreviewCallback(
    val receiver: CryptoOrderPreviewViewModel,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Each handler is created with a fresh action code, so onRight feeds action 4 and
                // onLeft feeds action 5. A value that is not an Either throws ClassCastException.
                val result = value as Either<*, *>
                result.onRight(OrderPreviewCallback(receiver, 4))
                result.onLeft(OrderPreviewCallback(receiver, 5))
            }
            1 -> {
                val result = value as Either<*, *>
                result.onRight(OrderPreviewCallback(receiver, 2))
                result.onLeft(OrderPreviewCallback(receiver, 3))
            }
            2 -> {
                val confirmation = value as CryptoOrderConfirmation
                receiver.setLoading(false)
                // The screen fields come from the order the receiver holds; only the total price
                // and the completion estimate come from the confirmation.
                val info = receiver.orderInfo
                receiver.events.emitInScope(
                    receiver.viewModelScope,
                    CryptoOrderPreviewState.PreviewResult.OrderSuccess(
                        info.symbol,
                        info.orderType,
                        confirmation.fiat,
                        info.assetName,
                        confirmation.completionEstimate,
                        LogoArg.Link(info.assetLogoUrl)
                    )
                )
            }
            3 -> {
                val failure = value as Failure
                receiver.logFailure(failure.failureMessage ?: "fetch_confirm_order_failed")
                receiver.state.update { current ->
                    val error = if (failure is Failure.Error && failure.status == 400 &&
                        failure.message == "Insufficient Funds"
                    ) {
                        OrderPreviewContract.State.Status.Error.InsufficientFunds
                    } else {
                        OrderPreviewContract.State.Status.Error.Generic()
                    }
                    current.copy(error = error)
                }
            }
            4 -> {
                val preview = value as CryptoOrderPreview
                receiver.previewId = preview.id
                preview.commission.percentage
                receiver.state.update { current ->
                    current.copy(
                        assetAmount = AmountParser.toDouble(preview.assetAmount.units),
                        unitPrice = preview.unitPrice,
                        orderAmount = preview.orderAmount,
                        finalAmount = if (receiver.orderInfo.orderType == OrderType.BUY) preview.finalAmount else null,
                        commission = OrderCommission(preview.commission.amount, preview.commission.percentage)
                    )
                }
                receiver.validUntilTimestamp = preview.validUntilTimestamp
                receiver.isPreviewLoaded = true
                // The expiry timer is started only after the preview's validUntilTimestamp has
                // been stored and the preview has been flagged as loaded.
                receiver.startExpiryTimer()
                receiver.setLoading(false)
            }
            else -> {
                val failure = value as Failure
                // Falls back to a fixed log key when the failure has no message. Unlike
                // confirmation failures, every preview failure maps to Generic.
                receiver.logFailure(failure.failureMessage ?: "fetch_order_preview_failed")
                receiver.state.update { current ->
                    current.copy(error = OrderPreviewContract.State.Status.Error.Generic())
                }
            }
        }
    }
}
