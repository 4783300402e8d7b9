/*
 * Raw feature kinds, each mapped onto the same-named domain FeatureType by an exhaustive when, so
 * a new constant needs a new branch. toString gives the lowercase name, for example "crypto".
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.renterio.user_overview.domain.models.FeatureType

enum class FeatureTypeRaw {
    SAVINGS,
    INVESTMENTS,
    PENSIONS,
    CRYPTO,
    CARD
    ;

    /**
     * Utility to map [FeatureTypeRaw] to [FeatureType] cleanly
     */
    fun toFeatureType(): FeatureType = when (this) {
        SAVINGS -> FeatureType.SAVINGS
        INVESTMENTS -> FeatureType.INVESTMENTS
        PENSIONS -> FeatureType.PENSIONS
        CRYPTO -> FeatureType.CRYPTO
        CARD -> FeatureType.CARD
    }

    override fun toString(): String = name.lowercase()

    companion object
}
