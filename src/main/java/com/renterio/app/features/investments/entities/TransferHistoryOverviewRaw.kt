/*
 * Raw transfer counts for one account type, split into completed, in-progress and pending, each
 * nullable.
 */
package com.renterio.app.features.investments.entities

import com.renterio.utilities.empty

data class TransferHistoryOverviewRaw(
    private val account_type: String? = null,
    private val completed: Int? = null,
    private val in_progress: Int? = null,
    private val pending: Int? = null

) {
    companion object {
        /**
         * Uses String.empty() for the account type and zero for every count.
         */
        fun empty() =
            TransferHistoryOverviewRaw(account_type = String.empty(), completed = 0, in_progress = 0, pending = 0)
    }
}
