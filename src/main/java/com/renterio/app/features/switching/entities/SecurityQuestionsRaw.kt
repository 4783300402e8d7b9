/*
 * Maps a security question as received into a SecurityQuestion, picking its input type from the id
 * string.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.SecurityQuestion
import com.renterio.app.features.switching.models.energy.SecurityQuestionType
import com.renterio.utilities.empty

private const val DOB_ID = "dob"
private const val PASSWORD_ID = "confirmPassword"
private const val MAIDEN_NAME_ID = "maidenName"

data class SecurityQuestionsRaw(
    private val title: String = String.empty(),
    private val help_text: String? = String.empty(),
    private val id: String = String.empty(),
) {

    /**
     * The hint is help_text as is, so it may be null.
     */
    fun toModel() = SecurityQuestion (
        id = id,
        title = title,
        hint = help_text,
        type = when (id) {
            // Only "dob" gives DATE_OF_BIRTH and "confirmPassword" gives PASSWORD; "maidenName"
            // and every other id get TEXT.
            DOB_ID -> SecurityQuestionType.DATE_OF_BIRTH
            PASSWORD_ID -> SecurityQuestionType.PASSWORD
            MAIDEN_NAME_ID -> SecurityQuestionType.TEXT
            else -> SecurityQuestionType.TEXT
        }
    )

}
