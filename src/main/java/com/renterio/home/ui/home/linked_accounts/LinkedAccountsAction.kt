/*
 * Single-use actions that the linked-accounts widget queues through its view model's channel.
 */
package com.renterio.home.ui.home.linked_accounts

sealed interface LinkedAccountsAction {

    data class OpenAccounts(val source: String) : LinkedAccountsAction

    object Dismiss : LinkedAccountsAction
}
