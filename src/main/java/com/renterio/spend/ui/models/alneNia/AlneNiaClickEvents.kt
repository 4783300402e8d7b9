/*
 * Bundles the three user-action callbacks; a tapped bill tile is passed to its handler.
 */
package com.renterio.spend.ui.models.alneNia

import com.renterio.spend.domain.models.BillTile

data class AlneNiaClickEvents(
    val onAddYourFirstRegularSpendPressed: () -> Unit,
    val onBillTileClicked: (BillTile) -> Unit,
    val onSeeAllClicked: () -> Unit,
)
