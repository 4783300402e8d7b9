/*
 * Turns a fetched investment product into recurring deposit info tagged with the MMF feature type
 * and emits it as a setup navigation event.
 */
package com.renterio.pockets.ui.details

import com.renterio.pockets.ui.details.PocketUiEvent.Navigate as NavigationEvent
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct
import app.funding.amounts.toRecurringDepositInfo

/**
 * Handler for a successful result when requesting the [SolsaTiaInvestmentProduct].
 */
internal suspend fun PocketViewModel.onSolsaTiaSuccess(solsaTiaProduct: SolsaTiaInvestmentProduct) {
    // Unlike the other handlers, this is a suspend function that emits directly, so it must be
    // called from a coroutine.
    events.emit(
        NavigationEvent.MmfSolsaTiaSetup(
            solsaTiaProduct.toRecurringDepositInfo(
                productType = SolsaTiaFeatureType.MMF,
            ),
        ),
    )
}
