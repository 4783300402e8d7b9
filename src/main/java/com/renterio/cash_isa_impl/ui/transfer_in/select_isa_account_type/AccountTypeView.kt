/*
 * UI copy of one account type, with whether it is currently selected.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

internal data class AccountTypeView(
    val id: String,
    val name: String,
    val isSelected: Boolean,
)
