/*
 * Display values for a combo saver title: transaction id, amount, date and rule count.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.utilities.Amount

data class ComboSaverTitleView(
    val transactionId: String,
    val comboSaverAmount: Amount,
    val date: String,
    val numberOfRules: String
) {
    companion object
}
