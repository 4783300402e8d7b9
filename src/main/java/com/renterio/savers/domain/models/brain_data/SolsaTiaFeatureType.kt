/*
 * Kinds a BrainSolsaTiaFeature can have, plus UNKNOWN alongside the three named kinds.
 */
package com.renterio.savers.domain.models.brain_data

enum class SolsaTiaFeatureType {
    CASH_ISA,
    MMF,
    STOCKS,
    UNKNOWN
}
