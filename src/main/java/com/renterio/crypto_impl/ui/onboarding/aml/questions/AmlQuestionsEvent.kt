/*
 * Events for the AML questions flow: navigating back, going to the summary with the onboarding id
 * and the answered step, or closing.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep

internal sealed class AmlQuestionsEvent {
  sealed class Navigation() : AmlQuestionsEvent() {
    object Back : Navigation()
    data class ToSummary(val onboardingId: String, val step: CryptoAmlQuestionsStep) :
      Navigation()
  }

  object Close : AmlQuestionsEvent()
}
