/*
 * Fetches the MMF investment product and, on success, sends an effect that navigates to the
 * SolsaTia screen; on failure it only logs.
 */
package com.renterio.transfer_impl.ui.success

import com.renterio.core.onLeft
import com.renterio.core.onSuccessSuspended
import com.renterio.transfer_impl.ui.success.models.SuccessView
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct
import logging.Logger
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo

internal suspend fun TransferSuccessViewModel.openSolsaTiaScreen() {
    val product = mmfProductRepository.fetchSolsaTiaProduct()
    // The Left side holds the failure, so when the fetch fails no navigation effect is sent.
    product.onLeft { failure -> Logger.e(failure, "Could not get MMF investment product") }
    // Wraps the product's display name and id, with the MMF feature type, into a
    // RecurringDepositInfo for the target screen.
    product.onSuccessSuspended { info: SolsaTiaInvestmentProduct ->
        effectChannel.send(
            SuccessView.Effect.NavigateTo.SolsaTiaScreen(RecurringDepositInfo(info.displayName, info.id, SolsaTiaFeatureType.MMF))
        )
    }
}
