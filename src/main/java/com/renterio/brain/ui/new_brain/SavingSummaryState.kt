/*
 * Models the saving summary as one of three states: a promo with call-to-action text, a view with
 * a total and optional next-transfer details, or a payload-free error.
 */
package com.renterio.brain.ui.new_brain

import com.renterio.savers.ui.SaverTypeView
import com.renterio.utilities.Amount
import java.time.LocalDate

sealed interface SavingSummaryState {
    data class Promo(
        val title: String,
        val cta: String,
        val saverTypeView: SaverTypeView,
    ) : SavingSummaryState

    data class SavingSummaryView(
        val title: String,
        val total: Amount,
        val nextTransferTitle: String,
        val nextTransferDetails: NextTransferDetails?,
    ) : SavingSummaryState {
        /**
         * Pairs the date and amount of the next transfer.
         */
        data class NextTransferDetails(
            val date: LocalDate,
            val amount: Amount,
        )
    }

    data object Error : SavingSummaryState
}
