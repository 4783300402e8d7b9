package com.renterio.home.ui.home.linked_accounts

internal suspend fun LinkedAccountsViewModel.onFundingSourceFailure(throwable: Throwable) {
    // isManuallyLinked is left as it was when collection fails.
    Px.a_2.a.d(throwable)
}
