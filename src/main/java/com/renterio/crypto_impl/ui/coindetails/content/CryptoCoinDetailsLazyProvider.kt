package com.renterio.crypto_impl.ui.coindetails.content

import overview.OverviewArguments
import params.Parameters

/**
 * Builds parameter holders for [CryptoCoinDetailsOverviewFragment], selected by [target]
 */
class CryptoCoinDetailsLazyProvider(
  private val fragment: CryptoCoinDetailsOverviewFragment,
  private val target: Int
) : () -> Any {

  /**
   * target 0 gives the view model's coin symbol; any other value gives the fragment's activity.
   */
  override fun invoke(): Any = when (target) {
    0 -> Parameters.of(OverviewArguments.Symbol(fragment.viewModel.coinSymbol))
    else -> Parameters.of(fragment.activity)
  }
}
