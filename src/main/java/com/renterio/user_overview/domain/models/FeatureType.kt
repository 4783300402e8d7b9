/*
 * Lists the overview feature kinds and maps each to its config feature flag, if it has one.
 */
package com.renterio.user_overview.domain.models

import com.renterio.config.models.Feature as FeatureFlag

enum class FeatureType {
    SAVINGS,
    INVESTMENTS,
    PENSIONS,
    CRYPTO,
    CARD,
}

fun FeatureType.toFeatureFlag(): FeatureFlag? =
    when (this) {
        FeatureType.CRYPTO -> FeatureFlag.CRYPTO
        // SAVINGS has no matching flag, so callers get null for it.
        FeatureType.SAVINGS -> null
        FeatureType.PENSIONS -> FeatureFlag.PENSIONS
        FeatureType.INVESTMENTS -> FeatureFlag.INVESTMENTS
        FeatureType.CARD -> FeatureFlag.CARD
    }

fun FeatureType.existsInClient(): Boolean = true
