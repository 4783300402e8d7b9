/*
 * Models the about-you screen as a sealed state. AboutYouViewModel starts in Idle, moves to
 * Content once the country list arrives, and afterwards only replaces Content with copies that
 * change single fields or flags.
 */
package com.renterio.onboarding.ui.aboutyou

import com.renterio.nationalities.domain.model.Country

sealed interface AboutYouState {
    object Loading : AboutYouState
    object Idle : AboutYouState
    /**
     * Every field has a default, so Content(countryOfResidenceOptions = countries) yields an empty
     * form. error holds a string resource id taken from AboutYouError.messageId, and null means no
     * error is shown.
     */
    data class Content(
        val countryOfResidenceOptions: List<Country> = emptyList(),
        val firstName: AboutYouInputField = AboutYouInputField(),
        val lastName: AboutYouInputField = AboutYouInputField(),
        val casualName: AboutYouInputField = AboutYouInputField(),
        val nationality: AboutYouNationalityField = AboutYouNationalityField(),
        val dateOfBirth: AboutYouDateOfBirthField = AboutYouDateOfBirthField(),
        val countryOfResidence: AboutYouCountryOfResidenceField = AboutYouCountryOfResidenceField(),
        val postalCode: AboutYouInputField = AboutYouInputField(),
        val isFindYourAddressCtaLoading: Boolean = false,
        val addressLineOne: AboutYouInputField = AboutYouInputField(),
        val addressLineTwo: AboutYouInputField = AboutYouInputField(),
        val addressLineThree: AboutYouInputField = AboutYouInputField(),
        val city: AboutYouInputField = AboutYouInputField(),
        val county: AboutYouInputField = AboutYouInputField(),
        val isContinueCtaLoading: Boolean = false,
        val error: Int? = null,
    ) : AboutYouState
}
