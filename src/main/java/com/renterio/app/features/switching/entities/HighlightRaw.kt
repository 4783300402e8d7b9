/*
 * Holds an emoji and text pair and converts it into a Highlight model, with an empty() factory for
 * a blank placeholder.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.lostmoney.Highlight
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class HighlightRaw(
    private val emoji: String? = null,
    private val text: String? = null
) {
    /**
     * Each field passes through toSafeString independently.
     */
    fun toHighlights(): Highlight {
        return Highlight(
            emoji = emoji.toSafeString(),
            text = text.toSafeString()
        )
    }

    companion object {
        fun empty(): HighlightRaw {
            return HighlightRaw(
                emoji = String.empty(),
                text = String.empty()
            )
        }
    }
}
