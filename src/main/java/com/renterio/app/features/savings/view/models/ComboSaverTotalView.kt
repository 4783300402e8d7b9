/*
 * Holds a combo saver total amount with a bank name; the companion factory passes both arguments
 * straight to the constructor unchanged.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.utilities.Amount

data class ComboSaverTotalView(val comboSaverTotal: Amount, val bankName: String) {

    companion object {
        fun createComboSaverTotalView(amount: Amount, bankName: String): ComboSaverTotalView {
            return ComboSaverTotalView(amount, bankName)
        }
    }
}
