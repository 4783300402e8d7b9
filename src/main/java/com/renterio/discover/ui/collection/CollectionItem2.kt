/*
 * Events sent from the collection screen's view model; an Instrument carries only the tapped
 * asset's symbol.
 */
package com.renterio.discover.ui.collection

sealed interface CollectionItem {
    data class Instrument(
        val symbol: String
    ) : CollectionItem
}
