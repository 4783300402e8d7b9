/*
 * Immutable screen data: the item list and query, both empty by default.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import com.renterio.ui.compose.utils.ListHolder as StableList

data class State(
    val items: StableList<String> = StableList(emptyList()),
    val searchQuery: String = ""
)
