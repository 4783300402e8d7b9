package com.renterio.investments.onBoarding.ui.step.moneyTalk

import androidx.lifecycle.ViewModel
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import lw.p0_2
import kotlinx.coroutines.flow.MutableStateFlow

public class MoneyTalkViewModel(
  type: MoneyTalkSelectionType,
) : ViewModel() {
  /**
   * The state is seeded from the type passed to the constructor.
   */
  public val state = MutableStateFlow(State(type))

  public val events = p0_2.b(0, 0, null, 7)
}
