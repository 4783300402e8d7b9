/*
 * Maps a raw question option, which defaults to id 0 and an empty value, into an
 * InfoQuestionOption field for field.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.InfoQuestionOption
import com.renterio.utilities.empty

data class PersonalQuestionOptionsRaw(
    private val id: Int = 0,
    private val value: String = String.empty(),
) {
    fun toModel() = InfoQuestionOption(
        id = id,
        value = value
    )
}
