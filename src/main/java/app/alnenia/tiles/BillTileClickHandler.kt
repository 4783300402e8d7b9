package app.alnenia.tiles

import com.renterio.spend.domain.models.BillTile

/**
 * Forwards a click on a bill tile of the bills tracker to [onBillTileClicked] (the view model's
 * tile click, built once per list by AlneNiaScreen and ClickAction index 0).
 */
class BillTileClickHandler(val onBillTileClicked: (BillTile) -> Unit) {

    fun onTileClicked(tile: BillTile) = onBillTileClicked(tile)
}
