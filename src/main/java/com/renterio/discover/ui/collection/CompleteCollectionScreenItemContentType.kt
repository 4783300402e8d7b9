/*
 * Turns a content-type function over items into a lookup by list index.
 */
package com.renterio.discover.ui.collection

internal class CompleteCollectionScreenItemContentType(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
): (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
