/*
 * Provides a divider whose colour depends on whether the system is in dark theme, and a
 * LazyListScope helper that lists items with that divider between neighbours. The item-only
 * overload forwards to the indexed one, which wraps each item in a full-width Column.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solnoza.payments.ui.theme.PaymentsColors
import androidx.compose.material3.HorizontalDivider

@Composable
fun ItemDivider() {
    HorizontalDivider(color = PaymentsColors.divider(isSystemInDarkTheme()))
}

/**
 * Drops the index for callers that only need the item; key is passed through unchanged.
 */
fun <T> LazyListScope.dividedItems(
    items: List<T>,
    key: ((index: Int, item: T) -> Any)?,
    content: @Composable LazyItemScope.(item: T) -> Unit,
) {
    dividedItems(items, key) { _, item ->
        content(item)
    }
}

fun <T> LazyListScope.dividedItems(
    items: List<T>,
    key: ((index: Int, item: T) -> Any)?,
    content: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    // Example: three items give rows 0, 1 and 2, with dividers only at the top of rows 1 and 2,
    // two in all; an empty list emits nothing.
    itemsIndexed(items, key) { index, item ->
        Column(modifier = Modifier.fillMaxWidth()) {
            // Divider goes between items, not above the first one
            if (index > 0) {
                ItemDivider()
            }
            content(index, item)
        }
    }
}
