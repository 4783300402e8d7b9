/*
 * Lays out the stock items one below another and reports a tap on a row as a RowTap carrying that
 * item.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.feed.ui.renderClickableItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StockItemsContent(
    items: ImmutableList<Item>,
    onAction : (StocksEvent.RowTap) -> Unit
) {
    Column {
        // An empty list renders an empty Column.
        items.forEach { stockItem ->
            renderClickableItem(
                item = stockItem,
                onClick = {
                    onAction(StocksEvent.RowTap(stockItem))
                },
            )
        }
    }
}
