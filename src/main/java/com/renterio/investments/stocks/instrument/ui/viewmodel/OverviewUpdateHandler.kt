package com.renterio.investments.stocks.instrument.ui.viewmodel

import com.renterio.pockets.ui.details.PocketDetailsDestination
import com.renterio.pockets.ui.details.PocketDetailsState
import com.renterio.pockets.ui.details.PocketStateHelper
import com.renterio.recurring_deposits.domain.models.SolsaTia
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The money market fund pocket's recurring order once the pocket state helper has read it
 * (PocketStateHelper.fetchMmfSolsaTia, callback 1): the order is kept in the state. Without one, the
 * pocket's banner offers to set one up; with one, the VRP banner is shown when its status said
 * visible.
 */
class OverviewUpdateHandler(
    private val helper: PocketStateHelper,
    private val state: MutableStateFlow<PocketDetailsState>,
    private val isVrpVisible: Boolean,
    private val callback: Int,
) : (SolsaTia?) -> Unit {
    override fun invoke(order: SolsaTia?) {
        state.update {
            it.copy(
                solsaTia = order,
                shouldShowVrpBanner = isVrpVisible,
                banner = when {
                    order == null -> PocketDetailsDestination.OverviewDestination.INSTANCE
                    isVrpVisible -> PocketDetailsDestination.ActivityDestination.INSTANCE
                    else -> null
                },
            )
        }
    }
}
