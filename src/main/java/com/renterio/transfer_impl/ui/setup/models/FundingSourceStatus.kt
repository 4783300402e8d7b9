/*
 * Describes a funding source as having no mandate, not yet verified, or operational.
 */
package com.renterio.transfer_impl.ui.setup.models

import androidx.compose.runtime.Stable
import com.renterio.transfer.domain.models.DepositMethod

// Defines statuses of each method

@Stable
sealed interface FundingSourceStatus {

    @Stable
    data object NoDDMandate : FundingSourceStatus

    @Stable
    data object NotVerified : FundingSourceStatus

    /**
     * Only the operational state carries a usable deposit method.
     */
    @Stable
    data class Operational(val method: DepositMethod): FundingSourceStatus
}
