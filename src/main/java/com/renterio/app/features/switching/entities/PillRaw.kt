/*
 * Maps a raw pill's nullable title, colours and description into a Pill.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.Pill
import com.renterio.utilities.toSafeString

data class PillRaw(
    private val title: String? = null,
    private val background_colour: String? = null,
    private val text_colour: String? = null,
    private val description: String? = null,
) {
    /**
     * Any raw field may be null, so each one is passed through toSafeString before it reaches
     * Pill.
     */
    fun toPill(): Pill = Pill(
        title = title.toSafeString(),
        backgroundColour = background_colour.toSafeString(),
        textColour = text_colour.toSafeString(),
        description = description.toSafeString()
    )
}
