/*
 * Turns an item-based content type function into an index-based one by passing items[index] to it.
 */
package com.renterio.watchlist_impl.ui.details

import kotlin.jvm.internal.Lambda

internal class ItemsContentTypeLambda internal constructor(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? =
     contentType.invoke(items[index])

}
