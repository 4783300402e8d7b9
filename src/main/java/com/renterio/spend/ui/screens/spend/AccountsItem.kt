/*
 * Turns the linked-accounts model into content for a lazy-list item: a badge list of the accounts'
 * logos whose click runs the given callback.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.spend.ui.models.SpendOverviewAccounts
import com.renterio.ui.compose.badge.badgeList

/**
 * Returns the item lambda instead of drawing it, so callers pass it as item content; isLoading
 * feeds the badge list's isAppSelected flag.
 */
fun AccountsItem(
    accounts: SpendOverviewAccounts,
    onAccountsClicked: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    badgeList(
        logos = accounts.logos,
        isAppSelected = accounts.isLoading,
        onClick = { onAccountsClicked() }
    )
}
