/*
 * Handles a failed sell-order preview by logging a CRYPTO_ERROR analytics event with the failure
 * reason. It then maps the failure to a user-facing message and emits that to the view model as an
 * error effect.
 */
package com.renterio.crypto_impl.ui.sell

import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.core.Failure
import com.renterio.crypto.domain.usecases.PreviewCryptoOrderUseCase
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.investments.order.common.domain.models.OrderType
import app.analytics.param.ReasonParam

class CryptoSellFailureHandler(@JvmField val viewModel: CryptoSellViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        // A null failureMessage falls back to the fixed reason key, so the ReasonParam is never
        // built from null.
        val message = failure.failureMessage
            ?: "fetch_order_preview_failed"
        viewModel.analyticsUseCase.trackProperties(
            CryptoAnalytics.Event.CRYPTO_ERROR,
            listOf(CryptoAnalytics.Page.SELL_INPUT, ReasonParam(message)),
            ALL_EXCEPT_FIREBASE
        )
        val error = PreviewCryptoOrderUseCase.OrderErrorMapper.toErrorMessage(
            failure,
            OrderType.SELL
        )
        // Null from the mapper gives NotHandled, which carries no text, and any string gives
        // Handled.
        val result: CryptoSellEffect.ErrorEffect = if (error != null) {
            CryptoSellEffect.ErrorEffect.Handled(error)
        } else {
            CryptoSellEffect.ErrorEffect.NotHandled
        }
        viewModel.emitEffect(result)
    }
}
