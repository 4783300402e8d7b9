package com.renterio.investments_api.data.raw

/**
 * Raw representation of the investment asset tiers
 */
enum class AssetTierRaw {
    BASIC,
    PRO,
    /**
     * Declaration order fixes each constant's ordinal; reordering changes ordinal-based
     * comparisons.
     */
    PREMIUM,
}
