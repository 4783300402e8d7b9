/*
 * Loads linked accounts with isRetry false, unlike ReloadCollector, which passes true.
 */
package com.renterio.home.ui.home.linked_accounts

internal suspend fun LinkedAccountsViewModel.reloadLinkedAccounts() {
    loadLinkedAccounts(isRetry = false)
}
