package com.renterio.investments.onBoarding.ui.step.moneyTalk

import androidx.lifecycle.ViewModel
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import androidx.lifecycle.viewModelScope
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkItem
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

public class MoneyTalkViewModel(
  type: MoneyTalkSelectionType,
) : ViewModel() {
  /**
   * The state is seeded from the type passed to the constructor.
   */
  public val state = MutableStateFlow(State(type))

  public val events = MutableSharedFlow<MoneyTalkSelectionResult>()

  /** Back from the list: leaves it without a selection. */
  public fun backPress() {
    events.emitInScope(viewModelScope, MoneyTalkSelectionResult.SelectionResultEmpty)
  }

  /** The answer tapped, handed back to the money talk step. */
  public fun moneyTalkItemSelected(item: MoneyTalkItem) {
    events.emitInScope(viewModelScope, MoneyTalkSelectionResult.SelectionResult(item))
  }
}
