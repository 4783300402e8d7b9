/*
 * Models a feature item as either active, carrying an amount and its subtitle, or inactive,
 * carrying optional badges of the inactive saver badge type.
 */
package com.renterio.brain.ui.new_brain

import com.renterio.brain.ui.new_brain.BrainView.SolsaTiaType
import com.renterio.brain.ui.new_brain.BrainView.Saver
import com.renterio.utilities.Amount
import kotlinx.collections.immutable.ImmutableList

// title and subtitle are passed up by the subclasses but only the type is kept here.
sealed class SolsaTiaItem(
    open val type: SolsaTiaType,
    title: String,
    subtitle: String,
) {
    /**
     * Declares title and subtitle as its own properties, because the base class takes them as
     * constructor arguments but does not store them.
     */
    data class Active(
        override val type: SolsaTiaType,
        val title: String,
        val subtitle: String,
        val amount: Amount,
        val amountSubtitle: String,
    ) : SolsaTiaItem(type, title, subtitle)

    /**
     * badges is nullable, so null and an empty list are distinct values.
     */
    data class Inactive(
        override val type: SolsaTiaType,
        val title: String,
        val subtitle: String,
        val badges: ImmutableList<Saver.Inactive.Badge>?,
    ) : SolsaTiaItem(type, title, subtitle)
}
