/*
 * Marker event carrying the recurring deposit info for an MMF SolsaTia setup.
 */
package com.renterio.pockets.ui.details.moreInfo

import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo

data class MmfSolsaTiaSetup(
    val recurringDepositInfo: RecurringDepositInfo
) : MoreInfoMarker
