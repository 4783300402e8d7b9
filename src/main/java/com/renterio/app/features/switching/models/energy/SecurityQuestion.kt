/*
 * Security question model that can check whether an answer fits it.
 */
package com.renterio.app.features.switching.models.energy

data class SecurityQuestion(
    val id: String,
    val title: String,
    val hint: String?,
    val type: SecurityQuestionType
) {
    /**
     * Passes only a non-null answer that carries this question's id and whose text is not blank or
     * whitespace-only.
     */
    fun isValid(answer: SecurityQuestionAnswer?): Boolean {
        return answer != null && id == answer.id && answer.answer.isNotBlank()
    }
}
