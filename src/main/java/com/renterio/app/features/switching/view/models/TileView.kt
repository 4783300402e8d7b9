/*
 * Builds a serializable view model from a lost-money tile. Every tile field is copied unchanged,
 * except the white-label provider and meta, which get default instances when the tile has none.
 * The view type is chosen by the caller.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.features.switching.models.lostmoney.LostMoneyTile
import com.renterio.app.features.switching.models.lostmoney.Meta
import com.renterio.app.features.switching.models.lostmoney.WhiteLabelProvider
import com.renterio.utilities.Amount
import java.io.Serializable

data class TileView(
    val tileViewType: TileViewType,
    val systemCreated: Boolean,
    val narrativeType: String,
    val amount: Amount,
    val emoji: String,
    val remoteResource: String,
    val title: String,
    val resource: String,
    val tag: String,
    val amountDescription: String,
    val description: String,
    val switchType: String,
    val whiteLabelProvider: WhiteLabelProvider,
    val meta: Meta
) : Serializable {

    companion object {
        /**
         * The view type comes from the caller rather than the tile, so the same tile can be
         * wrapped as either type.
         */
        fun createTileView(lostMoneyTile: LostMoneyTile, tileViewType: TileViewType): TileView {
            // Arguments are positional, so their order must match the constructor. Swapping two
            // adjacent String fields, such as title and resource, would still compile.
            return TileView(
                tileViewType,
                lostMoneyTile.systemCreated,
                lostMoneyTile.narrativeType,
                lostMoneyTile.amount,
                lostMoneyTile.emoji,
                lostMoneyTile.remoteResource,
                lostMoneyTile.title,
                lostMoneyTile.resource,
                lostMoneyTile.tag,
                lostMoneyTile.amountDescription,
                lostMoneyTile.description,
                lostMoneyTile.switchType,
                lostMoneyTile.whiteLabelProvider ?: WhiteLabelProvider(),
                lostMoneyTile.meta ?: Meta()
            )
        }
    }
}
