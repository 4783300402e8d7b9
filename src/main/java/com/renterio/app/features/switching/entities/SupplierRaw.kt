/*
 * Holds a supplier record whose fields are all nullable and default to null, and converts it into
 * the non-null Supplier model. toSupplier fills gaps in place of nulls: missing lists become empty
 * lists, a missing rating becomes 0.0, and each string goes through toSafeString. Nested reviews
 * and pills are converted one by one with their own toReview and toPill. empty() builds a blank
 * instance for callers that need one without data.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.Supplier
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * Only display_name, id and logo_light are internal and readable elsewhere in the module; the
 * other fields are private and reach callers only through toSupplier.
 */
data class SupplierRaw(
    private val awards: List<String>? = null,
    private val awards_n_accolades: List<String>? = null,
    private val banner: String? = null,
    private val bg_color: String? = null,
    internal val display_name: String? = null,
    private val green_energy_features: List<String>? = null,
    private val highlights: List<String>? = null,
    internal val id: String? = null,
    private val logo_dark: String? = null,
    internal val logo_light: String? = null,
    private val reviews: List<ReviewRaw>? = null,
    private val switch_type: String? = null,
    private val tariff_features: List<String>? = null,
    private val tariff_type: String? = null,
    private val trustpilot_rating: Double? = null,
    private val logo_square: String? = null,
    private val pills: List<PillRaw>? = null
) {

    /**
     * A supplier with reviews = null gets an empty reviews list, and map then runs over nothing. A
     * null trustpilot_rating becomes 0.0, so afterwards a missing rating and a real zero rating
     * look the same.
     */
    fun toSupplier(): Supplier = Supplier(
        id = this.id.toSafeString(),
        awards = this.awards.orEmpty(),
        awardsNAccolades = this.awards_n_accolades.orEmpty(),
        banner = this.banner.toSafeString(),
        bgColor = this.bg_color.toSafeString(),
        displayName = this.display_name.toSafeString(),
        greenEnergyFeatures = this.green_energy_features.orEmpty(),
        logoDark = this.logo_dark.toSafeString(),
        logoLight = this.logo_light.toSafeString(),
        switchType = this.switch_type.toSafeString(),
        tariffType = this.tariff_type.toSafeString(),
        trustpilotRating = this.trustpilot_rating ?: 0.0,
        highlights = this.highlights.orEmpty(),
        reviews = this.reviews.orEmpty().map { it.toReview() },
        tariffFeatures = this.tariff_features.orEmpty(),
        pills = this.pills.orEmpty().map { it.toPill() }
    )

    companion object {
        // Unlike the default constructor, which leaves fields null, this sets lists to empty,
        // strings to String.empty() and the rating to 0.0.
        fun empty() = SupplierRaw(
            awards = listOf(),
            awards_n_accolades = listOf(),
            banner = String.empty(),
            bg_color = String.empty(),
            display_name = String.empty(),
            green_energy_features = listOf(),
            highlights = listOf(),
            id = String.empty(),
            logo_dark = String.empty(),
            logo_light = String.empty(),
            reviews = listOf(),
            switch_type = String.empty(),
            tariff_features = listOf(),
            tariff_type = String.empty(),
            trustpilot_rating = 0.0,
            pills = listOf()
        )
    }
}
