/*
 * A one-argument function that ignores its item; the shared INSTANCE lets callers reuse it without
 * creating new objects.
 */
package com.renterio.watchlist_impl.ui.details

import kotlin.jvm.internal.Lambda

internal class ItemsNullKey : Lambda<Nothing?>(1), (Any?) -> Nothing? {

    // Returns null for every item.
    override fun invoke(item: Any?): Nothing? =
     null

    companion object {
        @JvmField
        val INSTANCE = ItemsNullKey()
    }

}
