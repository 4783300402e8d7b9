package com.renterio.investments.onBoarding.ui.step.moneyTalk

import androidx.lifecycle.ViewModel
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import lw.p0_2
import lw.z0_2

public class MoneyTalkViewModel(
  type: MoneyTalkSelectionType,
) : ViewModel() {
  /**
   * The state is seeded from the type passed to the constructor.
   */
  public val state = z0_2.a(State(type))

  public val events = p0_2.b(0, 0, null, 7)
}
