/*
 * Produces a Boolean flow telling whether to prompt the user into the VRP flow. It combines the
 * saving rules flow with the VRP banner status flow. A HIDDEN banner always gives false; otherwise
 * it prompts when no rule outside welcome and automatic is active.
 */
package com.renterio.savers_impl.domain.usecases

import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ShouldPromptToVrpFlowUseCase(
  private val getVrpStatusUseCase: GetVrpStatusUseCase,
  private val getSavingRulesUseCase: GetSavingRulesUseCase,
) {

  fun shouldPrompt(): Flow<Boolean> {
    val savingRules = getSavingRulesUseCase()
    val vrpStatus = getVrpStatusUseCase.observeVrpStatus(false)
    // combine first emits once both flows have emitted, then on every change of either. Example: a
    // paused WEEKLY plus an active AUTOMATIC with a visible banner leaves [WEEKLY paused], which
    // gives true.
    return savingRules.combine(vrpStatus) { rules, vrpStatus ->
        when (vrpStatus) {
          VrpBannerStatus.HIDDEN -> false
          else -> {
            // Prompt only when no rule other than welcome/automatic is active
            rules
              .filterNot { it.type.isWelcomeOrAutomaticRule() }
              .let { rules -> rules.isEmpty() || rules.all { it.paused } }
          }
        }
      }.distinctUntilChanged()
  }

  /**
   * True only for WELCOME and AUTOMATIC, which are the rules ignored when checking for active
   * rules.
   */
  private fun SavingRuleType.isWelcomeOrAutomaticRule(): Boolean {
    return when (this) {
      SavingRuleType.WELCOME,
      SavingRuleType.AUTOMATIC,
      -> true

      else -> false
    }
  }
}
