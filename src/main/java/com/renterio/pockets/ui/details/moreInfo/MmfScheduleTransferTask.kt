/*
 * Fetches the investment product from the view model's investment repository. On success it
 * converts the product into recurring deposit info for the MMF feature type and emits a setup
 * event so the screen can schedule a transfer. A failure is only logged.
 */
package com.renterio.pockets.ui.details.moreInfo

import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onSuccessSuspended
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import app.funding.amounts.toRecurringDepositInfo

class MmfScheduleTransferTask(
    private val viewModel: MoreInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.investmentRepository.fetchSolsaTiaProduct()
        result.onLeft(::logMmfInvestmentError)
        // The emit runs inside the suspending callback because emitting to the events flow is a
        // suspend call.
        result.onSuccessSuspended { solsaTiaProduct: SolsaTiaInvestmentProduct ->
            val productInfo = solsaTiaProduct.toRecurringDepositInfo(SolsaTiaFeatureType.MMF)
            val mmfSolsaTiaSetup = MmfSolsaTiaSetup(recurringDepositInfo = productInfo)
            viewModel.mutableEvents.emit(mmfSolsaTiaSetup)
        }
    }

    private fun logMmfInvestmentError(failure: Failure) {
        Logger2.log("Could not get MMF investment product: %s", failure)
    }
}
