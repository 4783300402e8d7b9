/*
 * Holds the chosen birth date, null until set, plus an optional error hint and the date dialog's
 * visibility flag.
 */
package com.renterio.onboarding.ui.aboutyou

import app.ui.onboarding.InputErrorHint
import java.time.LocalDate

data class AboutYouDateOfBirthField(
    val input: LocalDate? = null,
    val inputError: InputErrorHint? = null,
    val isDialogVisible: Boolean = false,
)
