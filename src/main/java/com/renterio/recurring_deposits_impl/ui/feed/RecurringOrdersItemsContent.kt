/*
 * Builds the row lambda that the lazy column calls for each index, drawing the date group found
 * there with bottom spacing.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.ui.composables2.DateGroupedFeedScreen

fun RecurringOrdersItemsContent(items: LazyPagingItems<DateGroupedItems>): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val itemContent = items[index]
        if (itemContent != null) {
            // A null slot is a page that has not loaded yet, so that row draws nothing until its
            // data arrives.
            DateGroupedFeedScreen.render(
                itemContent,
                Modifier.padding(bottom = 16.dp)
            )
        }
    }
