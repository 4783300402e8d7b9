/*
 * Processes the result of a sell-order preview request for the view model. A non-zero caseIndex
 * receives the Either result and registers three callbacks on it: a new instance of this class
 * with case 0 for success, a failure handler for errors, and the CTA handler that re-enables the
 * button. Case 0 merges the returned order with the view model's sell info and the selected
 * account from the captured content into preview info, and emits it as a SellPreview effect.
 */
package com.renterio.crypto_impl.ui.sell

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewInfo
import com.renterio.investments.order.common.domain.models.OrderType
import app.logo.toLogoArg
import app.di.modules2.DefineOrder

// Shared lambda body for CryptoSellViewModel; caseIndex selects which lambda runs.
class CryptoSellViewModelLambda(
    @JvmField val viewModel: CryptoSellViewModel,
    @JvmField val content: DefineOrder.ScreenState.Content,
    @JvmField val caseIndex: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val order = p1 as CryptoOrderPreview
                val accountData = content.selectedAccount
                val sellInfo = viewModel.cryptoSellInfo
                // Arguments are positional, so their order must match the CryptoOrderPreviewInfo
                // constructor; OrderType is always SELL here.
                val orderPreviewInfo = CryptoOrderPreviewInfo(
                    sellInfo.symbol,
                    sellInfo.name,
                    sellInfo.logoUrl,
                    OrderType.SELL,
                    order.id,
                    order.orderAmount,
                    order.assetAmount,
                    order.unitPrice,
                    order.validUntilTimestamp,
                    order.commission.amount,
                    order.commission.percentage,
                    accountData.id,
                    accountData.name,
                    accountData.logo.toLogoArg(),
                    order.finalAmount,
                    viewModel.sellingAllUnits
                )
                viewModel.emitEffect(CryptoSellEffect.PreviewEffect.SellPreview(orderPreviewInfo))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = p1 as Either<Failure, CryptoOrderPreview>
                result.onRight(CryptoSellViewModelLambda(viewModel, content, 0))
                result.onLeft(CryptoSellFailureHandler(viewModel))
                result.andThen(CryptoSellCtaHandler(viewModel, content))
            }
        }
    }
}
