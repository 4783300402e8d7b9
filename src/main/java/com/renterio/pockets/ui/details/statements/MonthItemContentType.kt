/*
 * Adapts a per-month content-type function into an index-based lookup over a fixed month list.
 */
package com.renterio.pockets.ui.details.statements

import java.time.Month

class MonthItemContentType(
    private val contentType: (Month) -> Any?,
    private val items: List<Month>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
