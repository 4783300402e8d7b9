/*
 * Three states StocksScreen switches on: loading, content with a possibly empty stock list, or
 * retryable error.
 */
package com.renterio.dorvavio.stocks.ui

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

@Stable
internal sealed interface StocksUiState {

    data object Loading : StocksUiState

    data class Content(
        val stocks: ImmutableList<StockItem>,
    ) : StocksUiState

    data object Error : StocksUiState
}
