/*
 * Lists the two item update kinds: adding and removing.
 */
package com.renterio.watchlist_impl.data.remote.raw

enum class ItemUpdateTypeRaw {
    ADD,
    REMOVE,
}
