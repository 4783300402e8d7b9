package com.renterio.funds.ui.component

import kotlin.jvm.internal.Lambda

/**
 * Default content type of a lazy list item: always null.
 */
object FundTopHoldingsDefaultContentType : Lambda<Nothing?>(1),
    Function1<Any?, Nothing?> {
    /**
     * The item is ignored, so every item gets the same content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
