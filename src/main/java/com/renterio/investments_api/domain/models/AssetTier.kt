/*
 * Lists the three tiers an asset icon can carry, in declared order.
 */
package com.renterio.investments_api.domain.models

enum class AssetTier {
    BASIC,
    PRO,
    PREMIUM
}
