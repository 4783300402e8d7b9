/*
 * Empty marker type implemented by AddNewItem; it declares no members.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items;

public interface SearchTextItem {
}
