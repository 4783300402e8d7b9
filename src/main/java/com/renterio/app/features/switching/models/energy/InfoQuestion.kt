/*
 * Describes a question put to the user and checks an answer against it: the ids must match, then a
 * rule for the question's type decides.
 */
package com.renterio.app.features.switching.models.energy

import com.renterio.app.utils.isUkPhoneValid
import java.io.Serializable

data class InfoQuestion(
    val id: String,
    val type: InfoQuestionType,
    val title: String,
    val optionsList: List<InfoQuestionOption>? = null
) : Serializable {
    /**
     * Returns false for a null answer or one that belongs to another question; after that, the
     * question's type, not the answer's, picks the check.
     */
    fun isValid(answer: InfoQuestionAnswer?): Boolean {
        if (answer == null || id != answer.id) {
            return false
        }

        return when (type) {
            // Text made only of spaces fails, just as null does.
            InfoQuestionType.FREE_TEXT -> !answer.value.isNullOrBlank()
            InfoQuestionType.PHONE -> answer.value.isUkPhoneValid()
            InfoQuestionType.QUESTION -> {
                // The selected option must be one of this question's options
                answer.selectedOption?.let { optionsList?.contains(it) == true } ?: false
            }
        }
    }
}
