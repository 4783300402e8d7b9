/*
 * Flattens a Destination into a display model. The factory copies the destination's name, emoji,
 * amount and label, in that order, into the matching constructor fields, leaving the values
 * unchanged.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.savings.models.Destination
import com.renterio.utilities.Amount

data class ComboSplitterView(
    val name: String,
    val emoji: String,
    val amount: Amount,
    val label: String
) {
    companion object {
        fun createComboSplitterView(destination: Destination): ComboSplitterView {
            return ComboSplitterView(
                destination.name,
                destination.emoji,
                destination.amount,
                destination.label
            )
        }
    }
}
