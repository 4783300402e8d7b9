/*
 * Holds one saving rule's text, banners and status; amountSaved and progress are nullable, so
 * callers must handle their absence.
 */
package com.renterio.savers.domain.models.brain_data

import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.models.TotalSaved

data class BrainSaver(
    val amountSaved: TotalSaved?,
    val banners: List<Banner>,
    val progress: Float?,
    val status: SavingStatus,
    val subtitle: String,
    val title: String,
    val type: SavingRuleType,
)
