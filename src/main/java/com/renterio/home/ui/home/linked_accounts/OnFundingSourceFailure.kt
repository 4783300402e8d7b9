/*
 * Logs a funding source failure at debug level through Timber and leaves view model state
 * unchanged.
 */
package com.renterio.home.ui.home.linked_accounts

internal suspend fun LinkedAccountsViewModel.onFundingSourceFailure(throwable: Throwable) {
    timber.log.Timber.d(throwable)
}
