/*
 * Defines the one-shot events the About You view model sends to its screen. An event is either an
 * error message with an optional string resource, or a navigation request. A navigation request is
 * either a jump to a given onboarding step or one of four fixed moves. The two classes with fields
 * write their own equals and hashCode, so events compare by value.
 */
package com.renterio.funds.onboarding.ui.aboutyou

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

public sealed class AboutYouEvent {
  public class MessageError(public val messageResource: Int?) : AboutYouEvent() {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MessageError) return false

      if (messageResource != other.messageResource) return false

      return true
    }

    public override fun hashCode(): Int {
      // A null resource hashes to 0 through the nullable hashCode extension, so every
      // MessageError(null) is equal to the others and has the same hash.
      val result = messageResource.hashCode()
      return result
    }

    public override fun toString(): String = "MessageError(messageResource=$messageResource)"
  }

  public sealed class AboutYouNavigation : AboutYouEvent() {
    public class OnboardingNavigation(
      public val onboardingId: String,
      public val onBoardingStep: OnBoardingStep,
    ) : AboutYouNavigation() {
      /**
       * The text starts with Onboarding rather than the class name.
       */
      public override fun toString(): String =
          "Onboarding(onboardingId=$onboardingId, onBoardingStep=$onBoardingStep)"

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingNavigation) return false

        if (onboardingId != other.onboardingId) return false
        if (onBoardingStep != other.onBoardingStep) return false

        return true
      }

      public override fun hashCode(): Int {
        var result = onboardingId.hashCode()
        result = result * 31 + onBoardingStep.hashCode()
        return result
      }
    }

    public object Next : AboutYouNavigation()

    public object Skip : AboutYouNavigation()

    public object Back : AboutYouNavigation()

    public object Finish : AboutYouNavigation()
  }
}
