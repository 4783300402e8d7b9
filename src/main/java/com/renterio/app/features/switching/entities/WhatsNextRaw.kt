/*
 * Maps a raw what's-next payload to the WhatsNext model, renaming each field one to one.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.WhatsNext
import com.renterio.utilities.empty

/**
 * With its String.empty() and emptyList() defaults, an instance built with no arguments still maps
 * to a model without nulls.
 */
data class WhatsNextRaw(
    private val terms_and_conditions: String = String.empty(),
    private val terms_and_conditions_link: String = String.empty(),
    private val content: List<String> = emptyList()
) {
    fun toModel() = WhatsNext(
        termsAndConditions = terms_and_conditions,
        termsAndConditionsLink = terms_and_conditions_link,
        contents = content
    )
}
