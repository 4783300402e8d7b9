/*
 * Holds a suggestion as received, with every field nullable, and converts it into Suggestion,
 * using empty strings for missing values except the promo text.
 */
package com.renterio.suggestions.data.remote.entities

import com.renterio.suggestions.domain.model.Suggestion
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionRaw(
    internal val image_url: String? = null,
    internal val title: String? = null,
    internal val description: String? = null,
    internal val promo_text: String? = null,
    internal val color: String? = null,
    internal val deep_link: String? = null,
    internal val analytic_name: String? = null,
) {
    /**
     * Arguments are positional, so their order must match Suggestion's parameters; id is left to
     * its default.
     */
    fun toDomain() = Suggestion(
        image_url.orEmpty(),
        title.orEmpty(),
        description.orEmpty(),
        promo_text,
        color.orEmpty(),
        deep_link.orEmpty(),
        analytic_name.orEmpty(),
    )
}
