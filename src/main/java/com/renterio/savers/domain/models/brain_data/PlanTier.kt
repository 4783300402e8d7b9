/*
 * Plan tiers; reordering these constants changes the ordinal values that any ordinal-based code
 * sees.
 */
package com.renterio.savers.domain.models.brain_data

enum class PlanTier {
    PRO,
    ULTRA,
    PREMIUM,
    UNKNOWN
}
