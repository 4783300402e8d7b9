/*
 * Groups saving rules into active and inactive lists; either list may be empty.
 */
package com.renterio.savers.domain.models.brain_data

data class BrainSavers(
    val active: List<BrainSaver>,
    val inactive: List<BrainSaver>,
)
