/*
 * A content-type function that returns null for every item, so all items share one content type.
 */
package com.renterio.discover.ui.collection

internal object CompleteCollectionScreenDefaultContentType: (Any) -> Nothing? {
    override fun invoke(p1: Any) = null
}
