/*
 * An onboarding step that pairs the entered about-you details with the options offered, plus a
 * step string.
 */
package com.renterio.sipp.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class SippAboutYouStep(
    val details: SippAboutYouStepDetails,
    val options: SippAboutYouStepOptions,
    val step: String
) : OnBoardingStep
