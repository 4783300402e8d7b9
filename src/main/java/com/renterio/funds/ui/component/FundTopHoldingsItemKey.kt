/*
 * Turns a key function for items into one for positions by returning key(items[index]).
 */
package com.renterio.funds.ui.component

import kotlin.jvm.internal.Lambda

class FundTopHoldingsItemKey(
    private val key: Function1<Any?, Any>, private val items: List<*>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
