/*
 * Resume destination that holds the onboarding id and the step to continue from.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal data class Onboarding(val id: String, val step: OnBoardingStep) : ResumeOnboardingDestination
