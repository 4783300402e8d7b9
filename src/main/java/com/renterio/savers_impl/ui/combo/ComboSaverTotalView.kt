/*
 * Pairs a combo saver total amount with a bank name.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.utilities.Amount

data class ComboSaverTotalView(
    val comboSaverTotal: Amount,
    val bankName: String
) {
    companion object
}
