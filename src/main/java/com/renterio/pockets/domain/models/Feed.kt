package com.renterio.pockets.domain.models

import app.datetime.formatMonthYear
import java.time.format.TextStyle

/**
 * Represents a single feed item with a creation date, parameters, and type.
 *
 * @property id A unique identifier for the feed item.
 * @property createdAt The creation date of the feed item as a string.
 * @property params Parameters associated with the feed item, encapsulated in [Params].
 * @property itemType The type of the feed item, encapsulated in [FeedType].
 * @property settlementEstimate The estimated settlement time for the feed item as a string.
 */
data class Feed (
    val id: String,
    val createdAt: String,
    val params: Params,
    val itemType: FeedType,
    val settlementEstimate: String,
) {
    /**
     * A blank (empty or whitespace-only) settlement estimate falls back to the creation date.
     * Being declared in the body, this value is left out of equals, hashCode and copy's
     * parameters.
     */
    val completedAt: String = if (settlementEstimate.isBlank()) createdAt else settlementEstimate

    /**
     * Reformatted from createdAt on every access.
     */
    val monthlyFormatted: String
        get() = formatMonthYear(createdAt, TextStyle.FULL_STANDALONE)
}
