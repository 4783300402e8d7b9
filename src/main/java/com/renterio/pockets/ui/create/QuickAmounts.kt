/*
 * Fixed amounts of 1, 2, 5 and 10 that CreatePocketObserver shows on the quick rows when no amount
 * is known.
 */
package com.renterio.pockets.ui.create

import com.renterio.utilities.Amount

internal object QuickAmounts {
    val oneAmount: Amount = Amount(1.0)
    val twoAmount: Amount = Amount(2.0)
    val fiveAmount: Amount = Amount(5.0)
    val tenAmount: Amount = Amount(10.0)
}
