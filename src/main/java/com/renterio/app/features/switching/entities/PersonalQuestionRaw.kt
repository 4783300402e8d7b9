/*
 * Turns a raw personal question into an InfoQuestion and picks its type from whether any options
 * are present.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.InfoQuestionType
import com.renterio.utilities.empty

data class PersonalQuestionRaw(
    private val options: List<PersonalQuestionOptionsRaw>? = null,
    private val title: String = String.empty(),
    private val id: String = String.empty(),
) {
    fun toModel() = InfoQuestion(
        id = id,
        type = if (options.isNullOrEmpty()) InfoQuestionType.FREE_TEXT else InfoQuestionType.QUESTION,
        title = title,
        optionsList = options.orEmpty().map { raw -> raw.toModel() }
    )
}
