/*
 * Holds one feature's text, banners, status and type; amountSaved is nullable, and unlike
 * BrainSaver there is no progress field.
 */
package com.renterio.savers.domain.models.brain_data

import com.renterio.savers.domain.models.TotalSaved

data class BrainSolsaTiaFeature(
    val amountSaved: TotalSaved?,
    val banners: List<Banner>,
    val status: SolsaTiaFeatureStatus,
    val subtitle: String,
    val title: String,
    val type: SolsaTiaFeatureType
)
