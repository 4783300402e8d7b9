/*
 * Models the events the money talk step can emit as a sealed hierarchy, so a when over
 * MoneyTalkEvent can be exhaustive and needs no else branch.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType

public sealed class MoneyTalkEvent {
  /**
   * The nested sealed branch lets a caller match all six navigation objects with a single
   * is-check.
   */
  public sealed class MoneyTalkEventNavigation : MoneyTalkEvent() {
    public object MoneyTalkEventNavigationOne : MoneyTalkEventNavigation()

    public object MoneyTalkEventNavigationTwo : MoneyTalkEventNavigation()

    public object MoneyTalkEventNavigationThree : MoneyTalkEventNavigation()

    public object MoneyTalkEventNavigationFour : MoneyTalkEventNavigation()

    public object MoneyTalkEventNavigationFive : MoneyTalkEventNavigation()

    public object MoneyTalkEventNavigationSix : MoneyTalkEventNavigation()
  }

  public object MoneyTalkEventIdle : MoneyTalkEvent()

  public data class NavigateToMoneyTalkItemSelection(
    public val type: MoneyTalkSelectionType,
  ) : MoneyTalkEvent()

  /**
   * Holds the same two values, step and onboarding id, that
   * ActionMoneyTalkFragmentToIntermediateFragment takes.
   */
  public data class NavigateToNextStep(
    public val onBoardingId: String,
    public val step: OnBoardingStep,
  ) : MoneyTalkEvent()

  /**
   * message defaults to null, so an error can be raised with no text.
   */
  public data class MessageError(
    public val message: String? = null,
  ) : MoneyTalkEvent()
}
