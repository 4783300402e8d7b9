/*
 * One-off events the screen's view model emits, all under Navigation: go to an onboarding step,
 * open help, open a pension finder URL, or continue the transfer-in with its data.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.TransferInData

sealed class CombinePastPensionsEvent private constructor() {
  public sealed class Navigation private constructor() :
      CombinePastPensionsEvent() {
    public data class ToNextStep(
      val `id`: String,
      val onBoardingStep: OnBoardingStep,
    ) : Navigation()

    public data object Help : Navigation() {
      public override fun toString(): String = "Help"
    }

    public data class OpenPensionFinderDetail(
      val url: String,
    ) : Navigation()

    /**
     * Carries the fetched transfer-in data along with the step that navigation moves to next.
     */
    public data class AddedPensionsTransferIn(
      val `transferInData`: TransferInData,
      val addedPensionsStep: ToNextStep,
    ) : Navigation()
  }
}
