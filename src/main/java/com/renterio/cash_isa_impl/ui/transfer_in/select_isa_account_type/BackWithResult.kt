/*
 * An id-carrying SelectAccountTypeItem, the type the view model's events channel delivers.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

internal data class BackWithResult(
    val id: String,
) : SelectAccountTypeItem
