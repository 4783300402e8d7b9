/*
 * Acts as a lazy Koin parameter supplier. Target 0 wraps the fragment's coin symbol as a crypto
 * instrument, and any other target supplies the hosting activity.
 */
package com.renterio.crypto_impl.ui.coindetails.content

import news.article.Instrument
import org.koin.core.parameter.parametersOf

/**
 * Builds parameter holders for [CryptoCoinDetailsOverviewFragment], selected by [target]
 */
class CryptoCoinDetailsLazyProvider(
  private val fragment: CryptoCoinDetailsOverviewFragment,
  private val target: Int
) : () -> Any {

  override fun invoke(): Any = when (target) {
    0 -> parametersOf(Instrument.Crypto(fragment.viewModel.coinSymbol))
    else -> parametersOf(fragment.activity)
  }
}
