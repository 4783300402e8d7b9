/*
 * Routes the outcome of fetching a buy order preview. On success, it builds a navigation effect
 * carrying the coin, order and account details. On failure, it tracks an analytics error, writes
 * the captured state back and emits a failure effect. The dispatching instance, of any kind other
 * than 0 or 1, builds fresh handlers of kinds 0 and 1 over the same view model and captured
 * Content state. It applies them to the Either, then passes the CTA-enabling action to andThen.
 */
package com.renterio.crypto_impl.ui.buy

import app.analytics.param.ReasonParam
import app.di.modules2.DefineOrder.ScreenState.Content
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.renterio.crypto.domain.usecases.PreviewCryptoOrderUseCase.OrderErrorMapper
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewInfo
import com.renterio.investments.order.common.domain.models.OrderType
import app.logo.toLogoArg

/**
 * kind 0 handles a fetched order preview, kind 1 handles a failure,
 * any other kind dispatches an order preview result to both.
 */
internal class CryptoBuyResultHandler internal constructor(
    val model: CryptoBuyViewModel,
    val state: Content,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 receives anything but a
                // CryptoOrderPreview.
                val order = p1 as CryptoOrderPreview
                val accountInfo = state.selectedAccount
                val buyInfo = model.cryptoBuyInfo
                // Coin fields come from the view model's buy info, and account fields come from
                // the selected account in the captured state. Amounts, price, commission and
                // expiry are copied from the preview, and isUnitBasedTransaction is always false
                // here.
                val previewInfo = CryptoOrderPreviewInfo(
                    symbol = buyInfo.symbol,
                    assetName = buyInfo.name,
                    assetLogoUrl = buyInfo.logoUrl,
                    orderType = OrderType.BUY,
                    orderId = order.id,
                    orderAmount = order.orderAmount,
                    cryptoAmount = order.assetAmount,
                    cryptoPrice = order.unitPrice,
                    orderValidUntilTimestamp = order.validUntilTimestamp,
                    orderCommissionAmount = order.commission.amount,
                    orderCommissionPercentage = order.commission.percentage,
                    userAccountId = accountInfo.id,
                    userAccountName = accountInfo.name,
                    userAccountLogo = accountInfo.logo.toLogoArg(),
                    totalAmount = order.finalAmount,
                    isUnitBasedTransaction = false
                )
                model.emitEffect(CryptoBuyEffect.CryptoBuyNavigationEffect.Preview(previewInfo))
            }
            1 -> {
                val failure = p1 as Failure
                // A failure without a message is reported with the fixed reason
                // fetch_order_preview_failed.
                val reason = failure.failureMessage ?: "fetch_order_preview_failed"
                model.analyticsUseCase.trackProperties(
                    CryptoAnalytics.Event.CRYPTO_ERROR,
                    listOf<EventParameter>(CryptoAnalytics.Page.INVEST_INPUT, ReasonParam(reason)),
                    ALL_EXCEPT_FIREBASE
                )
                // Replaces the current state with the snapshot captured when this handler was
                // created.
                model._state.value = state
                val errorMessage = OrderErrorMapper.toErrorMessage(failure, OrderType.BUY)
                // A null mapped message makes the effect Ignored, so no message reaches the UI.
                // Otherwise Handled carries the text.
                val effect: CryptoBuyEffect = if (errorMessage != null) {
                    CryptoBuyEffect.CryptoBuyFailureEffect.Handled(errorMessage)
                } else {
                    CryptoBuyEffect.CryptoBuyFailureEffect.Ignored
                }
                model.emitEffect(effect)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = p1 as Either<Failure, CryptoOrderPreview>
                // Calls run in the order onRight, onLeft, then andThen. Each receives a new object
                // sharing this handler's model and state.
                result.onRight(CryptoBuyResultHandler(model, state, 0))
                result.onLeft(CryptoBuyResultHandler(model, state, 1))
                result.andThen(CryptoBuyEnableCtaAction(model, state))
            }
        }
    }
}
