/*
 * A bill tile that adds an amount, a day of month and a frequency to the six shared tile fields,
 * which it overrides and passes on to the BillTile constructor.
 */
package com.renterio.spend.domain.models

import com.renterio.utilities.Amount

data class RegularTile(
    override val label: BillTileLabel?,
    override val resourceUrl: String,
    override val merchant: String,
    override val color: String,
    override val textColor: String,
    override val emoji: String,
    val amount: Amount,
    val dayOfMonth: String,
    val frequency: String,
) : BillTile(label, resourceUrl, merchant, color, textColor, emoji)
