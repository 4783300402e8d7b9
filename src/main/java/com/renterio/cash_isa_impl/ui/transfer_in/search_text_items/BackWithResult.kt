/*
 * Result event that carries the chosen item string back to the caller.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

data class BackWithResult(val item: String) : SearchTextItem
