/*
 * Screen state; the defaults give no account rows and a disabled choose button.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import com.renterio.ui.compose.utils.ListHolder as StableList

internal data class State(
    val accountTypes: StableList<AccountTypeView> = StableList(emptyList()),
    val isChooseEnabled: Boolean = false,
)
