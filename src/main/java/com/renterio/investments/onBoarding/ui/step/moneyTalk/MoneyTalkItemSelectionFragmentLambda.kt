package com.renterio.investments.onBoarding.ui.step.moneyTalk

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import formatting.format

/**
 * Only the fragment and id are stored. navArgs and viewModel are read from the fragment each time
 * invoke runs, not when the lambda is built.
 */
class MoneyTalkItemSelectionFragmentLambda(
  private val receiver: MoneyTalkItemSelectionFragment,
  private val id: Int,
) : Function0<Any> {
  // id 0 formats the selection type from the nav args; any other id emits an empty selection result
  override operator fun invoke(): Any = when (id) {
    0 -> receiver.navArgs.moneyTalkSelectionType.format()
    else -> {
      val viewModel = receiver.viewModel
      viewModel.events.emitInScope(viewModel.viewModelScope, MoneyTalkSelectionResult.SelectionResultEmpty)
      Unit
    }
  }
}
