/*
 * Describes an energy supplier for display: names, colours, logo strings, Trustpilot rating,
 * reviews, pills and feature lists. It is Serializable so it can be passed whole.
 */
package com.renterio.app.features.switching.models

import com.renterio.utilities.empty
import java.io.Serializable

data class Supplier(
    val id: String,
    val awards: List<String>,
    val awardsNAccolades: List<String>,
    val banner: String,
    val bgColor: String,
    val displayName: String,
    val greenEnergyFeatures: List<String>,
    val logoDark: String,
    val logoLight: String,
    val switchType: String,
    val tariffType: String,
    val trustpilotRating: Double,
    val highlights: List<String>,
    val reviews: List<Review>,
    val tariffFeatures: List<String>,
    val pills: List<Pill>
) : Serializable {
    companion object {
        /**
         * Builds a Supplier whose list fields are all empty lists, whose string fields all come
         * from String.empty() and whose rating is 0.0. This gives callers a complete value when no
         * supplier data is at hand.
         */
        fun empty() = Supplier(
            id = String.empty(),
            awards = emptyList(),
            awardsNAccolades = emptyList(),
            banner = String.empty(),
            bgColor = String.empty(),
            displayName = String.empty(),
            greenEnergyFeatures = emptyList(),
            logoDark = String.empty(),
            logoLight = String.empty(),
            switchType = String.empty(),
            tariffType = String.empty(),
            trustpilotRating = 0.0,
            highlights = emptyList(),
            reviews = emptyList(),
            tariffFeatures = emptyList(),
            pills = emptyList())
    }
}
