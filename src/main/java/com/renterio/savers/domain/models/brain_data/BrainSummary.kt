/*
 * Pairs the total saved with the next transfer; both are non-null, unlike BrainSaver's nullable
 * amountSaved.
 */
package com.renterio.savers.domain.models.brain_data

import com.renterio.savers.domain.models.NextTransfer
import com.renterio.savers.domain.models.TotalSaved

data class BrainSummary(
    val totalSaved: TotalSaved,
    val nextTransfer: NextTransfer
)
