/*
 * A widget state that carries the bank logo URLs shown by LinkedBanksCard.
 */
package com.renterio.home.ui.home.linked_accounts

data class LinkedBanks(val urls: List<String> = emptyList()) : LinkedAccountsState
