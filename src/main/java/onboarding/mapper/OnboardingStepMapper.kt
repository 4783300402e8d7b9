package onboarding.mapper

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import onboarding.step.OnBoardingStepProvider

/** Turns a domain onboarding step into the raw payload that the backend takes (OnBoardingStepRawMapper). */
interface OnboardingStepMapper {
    fun toRaw(step: OnBoardingStep): OnBoardingStepProvider
}
