/*
 * Picks an action by which: 0 wraps the fragment's activity as parameters, 1 emits the learn-more
 * risk disclosure navigation, and any other value emits the risk disclosure navigation.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.app.features.investments.discover.ui.model.DiscoverMutualFundsView
import params.StringFormatter

class DiscoverMutualFundsSwitchLambda(
  val fragment: DiscoverMutualFundsFragment,
  val which: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (which) {
      0 -> StringFormatter.parametersOf(fragment.activity)
      1 -> {
        // Both emitting branches return Unit rather than the result of emit.
        fragment.viewModel.effects.emit(DiscoverMutualFundsView.Effect.NavigateTo.RiskDisclosureLearnMore)
        Unit
      }
      else -> {
        fragment.viewModel.effects.emit(DiscoverMutualFundsView.Effect.NavigateTo.RiskDisclosure)
        Unit
      }
    }
  }
}
