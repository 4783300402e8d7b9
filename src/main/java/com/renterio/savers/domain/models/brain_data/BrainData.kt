/*
 * Groups the brain data; promo, summary and overdraft may be null, while savers, features and
 * splitter are always present.
 */
package com.renterio.savers.domain.models.brain_data

data class BrainData(
    val promo: BrainPromo?,
    val shouldShowPromo: Boolean,
    val summary: BrainSummary?,
    val overdraft: Overdraft?,
    val savers: BrainSavers,
    val solsaTiaFeatures: BrainSolsaTiaFeatures,
    val splitter: Splitter,
)
