/*
 * Converts an answered InfoQuestionAnswer into a raw id and value pair.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.InfoQuestionAnswer

data class ListQuestionsRaw(private val id: String, private val value: String) {
    companion object {
        /**
         * With no selected option the value is "0"; otherwise it is the option id as text.
         */
        fun fromModel(model: InfoQuestionAnswer): ListQuestionsRaw =
            ListQuestionsRaw(model.id, (model.selectedOption?.id ?: 0).toString())
    }
}
