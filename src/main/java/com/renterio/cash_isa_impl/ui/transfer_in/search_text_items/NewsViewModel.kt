/*
 * Declares a class that cannot be instantiated and offers only a companion object.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

class NewsViewModel private constructor() {
    companion object
}
