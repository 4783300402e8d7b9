/*
 * Packs an answer to a security question into an id and value pair.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.SecurityQuestionAnswer

data class SecurityAnswersRaw(
    private val id: String,
    private val value: String,
) {
    companion object {
        /**
         * Copies the model's id as is and puts its answer into value.
         */
        fun fromModel(model: SecurityQuestionAnswer) =
            SecurityAnswersRaw(
                id = model.id,
                value = model.answer
            )
    }
}
