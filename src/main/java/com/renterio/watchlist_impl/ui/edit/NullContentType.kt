package com.renterio.watchlist_impl.ui.edit

// Default content type of the lazy list items: none.
internal object NullContentType : (Any?) -> Nothing? {
    /**
     * Returning null for every item gives all rows one content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
