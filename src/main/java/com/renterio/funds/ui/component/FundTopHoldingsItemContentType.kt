/*
 * Turns a content-type function for items into one for positions by returning
 * contentType(items[index]).
 */
package com.renterio.funds.ui.component

import kotlin.jvm.internal.Lambda

class FundTopHoldingsItemContentType(
    private val contentType: Function1<Any?, Any?>, private val items: List<*>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
