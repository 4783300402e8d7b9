/*
 * Backs several no-argument callbacks of the coin details screen with one class. kind picks the
 * branch, and target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException. Kinds 0 and 1 need the fragment, and any other kind needs an OpenPriceAlerts
 * effect.
 */
package com.renterio.crypto_impl.ui.coindetails

import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import org.koin.core.parameter.parametersOf

/**
 * Shared implementation of the fragment's no-argument callbacks; [kind] selects which one runs.
 */
class CoinDetailsFunction0(
    val target: Any,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val target = this.target
        return when (kind) {
            0 -> {
                val fragment = target as CryptoCoinDetailsFragment
                fragment.viewModel.onBackPressed()
                Unit
            }
            1 -> {
                val fragment = target as CryptoCoinDetailsFragment
                // Returns Koin parameters holding only the coin symbol from the fragment's
                // navigation arguments.
                parametersOf(fragment.args.coinSymbol)
            }
            else -> {
                val effect = target as CoinDetailsContract.Effect.OpenPriceAlerts
                val source = PriceAlertsAnalytics.Sources.INVESTMENT_PRODUCT_DETAILS_SCREEN_PRICE_ALERTS.value
                parametersOf(effect.symbol, effect.assetType, effect.name, effect.price, source)
            }
        }
    }
}
