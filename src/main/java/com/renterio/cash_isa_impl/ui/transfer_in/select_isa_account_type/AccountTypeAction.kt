/*
 * Events the account-type screen reports upward: help tapped, a type picked, or the choice
 * confirmed.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

internal sealed interface AccountTypeAction {
    data object HelpClicked : AccountTypeAction

    data class AccountTypeClicked(val accountType: AccountTypeView) : AccountTypeAction

    data object ChooseClicked : AccountTypeAction
}
