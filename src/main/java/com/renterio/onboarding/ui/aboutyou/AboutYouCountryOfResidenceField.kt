/*
 * Holds the chosen country of residence name and ISO code, both empty by default, plus an optional
 * error hint.
 */
package com.renterio.onboarding.ui.aboutyou

import app.ui.onboarding.InputErrorHint

data class AboutYouCountryOfResidenceField(
    val inputDisplayName: String = String(),
    val inputIsoCountryCode: String = String(),
    val inputError: InputErrorHint? = null,
)
