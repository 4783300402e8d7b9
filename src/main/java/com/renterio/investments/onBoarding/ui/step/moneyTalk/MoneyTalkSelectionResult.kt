/*
 * Outcome the item selection screen reports back: either nothing chosen, or the one MoneyTalkItem
 * picked.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkItem

public sealed class MoneyTalkSelectionResult {
  public object SelectionResultEmpty : MoneyTalkSelectionResult()

  public data class SelectionResult(
    public val selectedItem: MoneyTalkItem,
  ) : MoneyTalkSelectionResult()
}
