/*
 * Converts a raw APR explanation with nullable title, colour and description into an
 * AprExplanation model, passing each field through toSafeString on the way.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.AprExplanation
import com.renterio.utilities.toSafeString

data class AprExplanationRaw(
    private val title: String? = null,
    private val colour: String? = null,
    private val description: String? = null
) {
    fun toAprExplanation() = AprExplanation(
        title = title.toSafeString(),
        colour = colour.toSafeString(),
        description = description.toSafeString()
    )
}
