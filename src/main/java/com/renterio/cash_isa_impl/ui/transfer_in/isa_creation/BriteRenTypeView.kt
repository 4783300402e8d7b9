/*
 * Id and display title for an account-type choice in creation state.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

data class BriteRenTypeView(
    val id: String,
    val title: String
)
