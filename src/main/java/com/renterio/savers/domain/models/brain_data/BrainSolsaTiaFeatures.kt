/*
 * Groups BrainSolsaTiaFeature entries into active and inactive lists, mirroring BrainSavers.
 */
package com.renterio.savers.domain.models.brain_data

data class BrainSolsaTiaFeatures(
    val active: List<BrainSolsaTiaFeature>,
    val inactive: List<BrainSolsaTiaFeature>,
)
