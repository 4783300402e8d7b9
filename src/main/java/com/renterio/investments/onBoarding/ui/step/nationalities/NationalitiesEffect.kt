/*
 * Defines the one-off effects the nationalities step emits: an idle value, navigation to the next
 * onboarding step, an error with an optional message, and a picker request with options and an
 * optional nationality to replace.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.nationalities.domain.model.Nationality

internal sealed class NationalitiesEffect {

    object Idle : NationalitiesEffect()

    data class NavigateToNextStep(val onBoardingId: String, val step: OnBoardingStep) : NationalitiesEffect()

    data class MessageError(val message: String? = null) : NationalitiesEffect()

    data class NationalityPicker(
        val availableOptions: List<Nationality>,
        val nationalityToReplace: Nationality? = null
    ) : NationalitiesEffect()
}
