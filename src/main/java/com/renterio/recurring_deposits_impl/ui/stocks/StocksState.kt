/*
 * The three screen states; only Content carries data, the immutable row list.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

import kotlinx.collections.immutable.ImmutableList

sealed interface StocksState {
    data class Content(
        val stockList: ImmutableList<Item>,
    ) : StocksState

    object Loading : StocksState

    object Error : StocksState
}
