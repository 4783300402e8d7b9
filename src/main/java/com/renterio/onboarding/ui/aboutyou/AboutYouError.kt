/*
 * Sealed error cases for the about-you screen, each carrying a string resource id; setError in
 * AboutYouViewModel copies that id into the Content state's error field for display.
 */
package com.renterio.onboarding.ui.aboutyou

import app.resources2.AppStrings

sealed class AboutYouError(val messageId: Int) {

    object DeleteAssetError : AboutYouError(
        messageId = AppStrings.watchlist_deleteAssetFailure
    )

    object PostalCodeInvalidError : AboutYouError(
        messageId = AppStrings.onboardingAboutYou_postalCodeInvalidInputErrorHint
    )

    object InvalidTerritoryError : AboutYouError(
        messageId = AppStrings.signup_invalidTerritoryError
    )

    object WrongInputError : AboutYouError(
        messageId = AppStrings.onboardingAboutYou_wrongInputErrorMessage
    )

}
