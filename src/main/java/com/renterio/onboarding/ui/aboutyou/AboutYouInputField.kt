/*
 * Holds one free-text input, empty by default, with an optional error hint.
 */
package com.renterio.onboarding.ui.aboutyou

import app.ui.onboarding.InputErrorHint

data class AboutYouInputField(
    val input: String = String(),
    val inputError: InputErrorHint? = null,
)
