/*
 * Screen state derived from a SavingRule, with round-ups on when the rule is not paused.
 */
package com.renterio.savers_impl.ui.roundups

import com.renterio.savers.domain.models.SavingRule

internal data class State(
  val roundUpEnabled: Boolean = false,
  val wholeNumberEnabled: Boolean = false,
  val shouldPromptToVrpFlow: Boolean = false,
) {
  companion object {
    /**
     * This factory never sets shouldPromptToVrpFlow, so it keeps its default false.
     */
    fun fromSavingRule(savingRule: SavingRule) = State(
      roundUpEnabled = !savingRule.paused,
      wholeNumberEnabled = savingRule.wholeNumberRoundUp,
    )
  }
}
