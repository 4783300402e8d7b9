/*
 * Models what the crypto order preview screen shows as a result: nothing yet, a request in
 * progress, or a completed order.
 */
package com.renterio.crypto_impl.ui.preview

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.utilities.Amount
import java.time.LocalDate

internal sealed class CryptoOrderPreviewState {
    sealed class PreviewResult : CryptoOrderPreviewState() {
        object Idle : PreviewResult()
        object Loading : PreviewResult()
        /**
         * Built once an order is confirmed; completionEstimate may be null when no completion date
         * is known.
         */
        data class OrderSuccess(
            val symbol: String,
            val orderType: OrderType,
            val totalPrice: Amount,
            val assetName: String,
            val completionEstimate: LocalDate?,
            val assetLogo: LogoArg
        ) : PreviewResult()
    }
}
