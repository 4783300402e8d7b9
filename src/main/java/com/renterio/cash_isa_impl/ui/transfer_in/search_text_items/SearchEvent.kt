/*
 * User actions from the search screen, all sent through one callback to the screen's handler.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

internal sealed interface SearchEvent {
    //用户点击 item
    data class ItemClicked(val item: String) : SearchEvent

    //用户查找时
    data class SearchQueryChanged(val query: String) : SearchEvent

    //用户返回
    object BackPressed : SearchEvent
}
