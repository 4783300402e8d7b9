/*
 * Sets the view model's initialized flag to true only when the funding source is manually linked.
 */
package com.renterio.home.ui.home.linked_accounts

import com.renterio.fundingsource.domain.models.FundingSource

internal suspend fun LinkedAccountsViewModel.onFundingSourceCollected(fundingSource: FundingSource) {
    initialized = fundingSource.isManuallyLinked
}
