package com.renterio.recurring_deposits_impl.ui.stocks

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import components.renderClickableItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StockItemsContent(
    items: ImmutableList<StockItem>,
    onAction : (StocksEvent.RowTap) -> Unit
) {
    // A plain Column composes every row at once, with no lazy recycling.
    Column {
        // Each callback captures its own item, so the tap reports the row that was tapped.
        items.forEach { stockItem ->
            renderClickableItem(
                stockItemUi = stockItem,
                onRowTap = {
                    onAction(StocksEvent.RowTap(stockItem))
                },
            )
        }
    }
}
