/*
 * A single snapshot of the card, replaced by copy on every change. It starts as FORBIDDEN and
 * loading, with no data, so observers see loading and no card until the first result lands.
 */
package com.renterio.pockets.ui.list.save.helpers.briteren

import com.renterio.cash_isa.domain.models.BriteRenDetails
import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus
import com.renterio.cash_isa.domain.models.BriteRenUserBalanceDetails
import com.renterio.pockets.ui.list.save.SaveCard

data class BriteRenState(
    val userBalanceDetails: BriteRenUserBalanceDetails? = null,
    val details: BriteRenDetails? = null,
    val pocketCard: SaveCard.AerCard? = null,
    val status: BriteRenOperationalAvailabilityStatus = BriteRenOperationalAvailabilityStatus.FORBIDDEN,
    val isLoading: Boolean = true
)
