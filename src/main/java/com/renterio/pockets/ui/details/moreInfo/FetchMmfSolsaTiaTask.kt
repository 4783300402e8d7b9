/*
 * Asks the view model's recurring orders repository for the order of one product and records in
 * the screen state whether an order exists. A failure is only logged, and the scope passed in is
 * not used.
 */
package com.renterio.pockets.ui.details.moreInfo

import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.recurring_deposits.domain.models.SolsaTia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Logger2

internal class FetchMmfSolsaTiaTask(
    private val viewModel: MoreInfoViewModel,
    private val productId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.recurringOrdersRepository
            .getOrder(productId)
        result.onRight(::applySolsaTia)
        result.onLeft(::logSolsaTiaFailure)
    }

    private fun applySolsaTia(solsaTia: SolsaTia?) {
        // A null current state stays null. A found order sets hasMmfSolsaTia to true, and a null
        // order sets it to false.
        viewModel.mutableState.update { current: MoreInfoState? ->
            current?.copy(hasMmfSolsaTia = solsaTia != null)
        }
    }

    private fun logSolsaTiaFailure(failure: Failure) {
        Logger2.log(failure)
    }
}
