/*
 * Turns a key function over items into a lookup by list index.
 */
package com.renterio.discover.ui.collection

internal class CompleteCollectionScreenItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
): (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
