/*
 * Lists where user setup can lead next: screens to show or failures, with only two cases carrying
 * data.
 */
package com.renterio.onboarding.domain.usecase.setup

import java.util.NoSuchElementException

sealed interface SetupOutcome {
    data object ConfigFailure : SetupOutcome

    data object PinValidation : SetupOutcome

    data object AboutYouSummary : SetupOutcome

    data object AboutYou : SetupOutcome

    data object InstitutionList : SetupOutcome

    data class UserSetupGenericFailure(
        val exception: NoSuchElementException,
    ) : SetupOutcome

    /**
     * Carries the user's address country code for the next screen.
     */
    data class DirectDebitExplainer(val countryCode: String) : SetupOutcome
}
