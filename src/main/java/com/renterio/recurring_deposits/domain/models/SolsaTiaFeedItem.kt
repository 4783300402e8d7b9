/*
 * Immutable feed entry holding a title, feature type, amount and source; either image URL may be
 * null.
 */
package com.renterio.recurring_deposits.domain.models

import com.renterio.utilities.Amount

data class SolsaTiaFeedItem(
    val id: String,
    val title: String,
    val type: SolsaTiaFeatureType,
    val amount: Amount,
    val source: SourceType,
    val imageUrl: String?,
    val sourceImageUrl: String?,
)
