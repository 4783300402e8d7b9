/*
 * Screen state for item selection, holding only which selection type is shown.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType

public data class State(
  public val moneyTalkSelectionType: MoneyTalkSelectionType,
)
