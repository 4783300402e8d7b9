/*
 * Immutable model of one selectable pocket row. Changing isSelected means copying the Pocket with
 * the new value.
 */
package com.renterio.pockets.ui.conversion.selection

import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount

data class Pocket(
    val id: String,
    val title: String,
    val amount: Amount,
    val emoji: String,
    val color: PocketColorEnum,
    val isSelected: Boolean
)
