package com.renterio.investments.order_impl.ui.confirmorder

import androidx.core.os.bundleOf

/** An ETF order's outcome, as the order flow hands it back to the screen that started it (a fragment result). */
internal data class EtfResultArgs(val etfResultType: String, val etfOrderOutcome: String) {
    fun toBundle() = bundleOf("etfResultType" to etfResultType, "etfOrderOutcome" to etfOrderOutcome)
}

/** The kinds of order and the outcomes that [EtfResultArgs] carries. */
internal object SchemeOrderConstants {
    const val ETF_BUY = "etf_buy"
    const val SUCCESS = "success"
}
