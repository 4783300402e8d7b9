/*
 * Empty marker type implemented by ShowHelp; it declares no members.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type;

public interface SelectAccountTypeItem {
}
