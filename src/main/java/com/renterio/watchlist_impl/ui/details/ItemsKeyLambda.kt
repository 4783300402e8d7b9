/*
 * Maps a list index to that item's key by calling the key function on items[index].
 */
package com.renterio.watchlist_impl.ui.details

import kotlin.jvm.internal.Lambda

internal class ItemsKeyLambda internal constructor(private val key: (Any?) -> Any, private val items: List<Any?>) : Lambda<Any>(1), (Int) -> Any {

    override fun invoke(index: Int): Any =
     key.invoke(items[index])

}
