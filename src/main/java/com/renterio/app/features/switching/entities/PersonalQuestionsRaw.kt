/*
 * Builds the list of info questions for a personal-details step. Each raw question is mapped in
 * order, then a phone question is appended when phone_number is true.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.InfoQuestionType
import com.renterio.utilities.blank

data class PersonalQuestionsRaw(
    private val phone_number: Boolean = false,
    private val personal_questions_list: List<PersonalQuestionRaw> = listOf(),
) {
    fun toModel(): List<InfoQuestion> {
        // toMutableList gives a list that can grow, so the phone entry can be added to it.
        val personalQuestionsList: MutableList<InfoQuestion> =
            personal_questions_list.map { personalQuestionRaw -> personalQuestionRaw.toModel() }
                .toMutableList()

        // The phone entry goes after all mapped questions, with id "phone" and a blank title; two
        // raw questions plus the flag yield three entries.
        if (phone_number) {
            personalQuestionsList.add(
                InfoQuestion(
                    id = "phone",
                    type = InfoQuestionType.PHONE,
                    title = String.blank()
                )
            )
        }

        return personalQuestionsList
    }
}
