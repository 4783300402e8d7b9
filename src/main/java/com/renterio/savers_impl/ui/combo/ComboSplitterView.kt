/*
 * Bundles a name, emoji text, Amount and label into one data value.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.utilities.Amount

data class ComboSplitterView(val name: String, val emoji:String,val amount: Amount, val label: String) {
    companion object
}
