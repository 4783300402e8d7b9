/*
 * Holds the screen's click handlers as mutable callbacks, each defaulting to a no-op so an unset
 * action does nothing.
 */
package com.renterio.spend.ui.models

data class OnClickEvent(
    var onItemClicked: (String, Boolean) -> Unit = { _, _ -> },
    var onLinkOrAddAccountClick: () -> Unit = {},
    var onAccountsReloadClick: () -> Unit = {},
    var onTransactionsReloadClick: () -> Unit = {},
    var onLatestTransactionsSeeAllClick: () -> Unit = {},
    var onSpotlightDismissed: () -> Unit = {},
)
