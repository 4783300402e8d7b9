/*
 * Maps a list index to its month's key, giving lazy list items an index-based key.
 */
package com.renterio.pockets.ui.details.statements

import java.time.Month

class MonthItemKey(
    private val key: (Month) -> Any,
    private val items: List<Month>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
