/*
 * Mirrors the fields of InvestmentsLinkedAccountViewForDeposit and adds a factory that builds the
 * view from a bank Link.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.brain.view.models.AmountView

data class LinkedAccountViewForDeposit(
    val name: String,
    val availableBalanceAmount: AmountView,
    val useableMandate: Boolean
) {
    companion object {
        /**
         * Copies institutionDisplayName, wraps availableBalance in an AmountView, and takes
         * useableMandate from hasDirectDebitMandate().
         */
        fun fromLink(link: Link) =
            LinkedAccountViewForDeposit(
                link.institutionDisplayName,
                AmountView(link.availableBalance),
                link.hasDirectDebitMandate()
            )
    }
}
