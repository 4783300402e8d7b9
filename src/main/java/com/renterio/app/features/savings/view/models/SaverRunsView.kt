/*
 * Turns saver runs into display rows, each holding an amount, a saver type and a deposited flag.
 * createSaverRunList chooses either per-pocket or summed amounts, and missing fields fall back to
 * Amount.empty(), AUTOMATIC and false.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.savings.models.SaverRun
import com.renterio.app.features.savings.models.SaverType
import com.renterio.utilities.Amount

data class SaverRunsView(
    val saverRunAmount: Amount,
    val saverRunType: SaverType,
    val deposited: Boolean
) {
    companion object {
        /**
         * A null input list yields an empty list rather than null.
         */
        fun createSaverRunList(saverRun: List<SaverRun>?, withTotal: Boolean, pocketId: String): List<SaverRunsView> =
            if (withTotal) {
                saverRun?.map { createSaverRunTotalAmount(it) } ?: listOf()
            } else {
                saverRun?.map { createSaverRunAmount(it, pocketId) } ?: listOf()
            }

        /**
         * Takes the amount of the first destination whose id equals pocketId; if no destination
         * matches, or details are null, the amount is Amount.empty().
         */
        private fun createSaverRunAmount(saverRun: SaverRun, pocketId: String): SaverRunsView {
            return SaverRunsView(
                saverRunAmount = saverRun.details?.destinations?.find { it.id == pocketId }?.amount ?: Amount.empty(),
                saverRunType = saverRun.saverType ?: SaverType.AUTOMATIC,
                deposited = saverRun.deposited ?: false
            )
        }

        /**
         * Sums every non-null destination amount starting from Amount(). For example, amounts of
         * 10 and 5 give 15. An empty destination list gives Amount(), while null details or null
         * destinations give Amount.empty().
         */
        private fun createSaverRunTotalAmount(saverRun: SaverRun): SaverRunsView {
            return SaverRunsView(
                saverRunAmount = saverRun.details?.destinations?.mapNotNull { destination ->
                    destination.amount
                }?.fold(Amount()) { sum, element ->
                    sum + element
                } ?: Amount.empty(),
                saverRunType = saverRun.saverType ?: SaverType.AUTOMATIC,
                deposited = saverRun.deposited ?: false
            )
        }
    }
}
