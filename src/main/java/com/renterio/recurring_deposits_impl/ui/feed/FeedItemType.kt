/*
 * Classifies a feed entry as unknown, one of three product kinds, or a saver of a given saver
 * type.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import com.renterio.savers.ui.SaverTypeView

sealed interface FeedItemType {

    data object Unknown : FeedItemType

    sealed interface ProductType : FeedItemType {
        data object MMF: ProductType
        data class Stock(val logoUrl: String): ProductType
        data object BriteRen: ProductType
    }

    data class Saver(
        val type: SaverTypeView,
    ) : FeedItemType

}
