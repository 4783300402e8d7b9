/*
 * Renders a searchable list screen in Compose. If the option set has no items, it shows a centred
 * no-results message and stops. Otherwise it filters the options by the current query and shows
 * recommendations ahead of the filtered rows while the query is empty. The lazy list sits inside a
 * fast-scrolling container driven by the options' indexed items. One shared LazyListState is
 * scrolled to the top on every query change, and its scrolling also raises the footer's tonal
 * elevation.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.models.QueryState
import com.solnoza.payments.ui.theme.Spacing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.res.stringResource

/**
 * A list built from a `SearchOptions` type. Contains recommendations, and shows a mapped description
 * of all of the available items.
 */
@Composable
public fun <T> SearchableItems(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = { },
    query: QueryState,
    options: SearchOptions<T>,
    listState: LazyListState = rememberLazyListState(),
    row: @Composable (T) -> Unit,
    footer: @Composable (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    // The footer is only shown while the keyboard is hidden
    val imeBottom = ime.getBottom(density)

    // This checks the full option set, not the filtered one, so a query that matches nothing still
    // draws the list with zero filtered rows.
    if (options.all.isEmpty()) {
        // Not in a lazy column, return early
        SearchableListEmptyView()
        return
    }

    // Keying remember on the query reruns the filter only when the query value changes, not on
    // every recomposition.
    val filteredItems =
        remember(query) {
            options.filter(query)
        }

    // While the query is empty, a null placeholder is put at the head of the indexed items.
    LaunchedEffect(true) {
        // The key true never changes, so this runs once each time the composable enters
        // composition and reads the query from that moment. A query that is cleared later adds no
        // placeholder.
        if (query.inner.isEmpty()) {
            options.indexedItems.add(0, null)
        }
    }

    LaunchedEffect(query) {
        runCatching {
            // runCatching drops any throwable from the scroll, including the cancellation raised
            // when a newer query restarts this effect.
            listState.animateScrollToItem(0)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        FastScrollingContainer(
            Modifier.weight(1f, fill = true),
            query.inner.isEmpty() && options.indexedItems.size > 1,
            options.indexedItems,
            listState,
        ) {
            LazyColumn(
                modifier =
                    modifier
                        .semantics(mergeDescendants = false) {
                            contentDescription =
                                if (options.all.isNotEmpty()) {
                                    // The spoken count uses the unfiltered size, so twelve options
                                    // are announced as twelve items whatever the query filters
                                    // out.
                                    context.getString(
                                        R.string.accessibility_number_of_items_in_list,
                                        context.resources.getQuantityString(
                                            R.plurals.items,
                                            options.all.size,
                                            options.all.size,
                                        ),
                                    )
                                } else {
                                    context.getString(R.string.accessibility_empty_list)
                                }
                        },
                state = listState,
            ) {
                // The header and its spacer appear only while the query is unfocused.
                if (query is QueryState.UnFocused) {
                    item {
                        header()
                        Spacer(Modifier.height(Spacing.REGULAR))
                    }
                }

                // Populate most recent items
                if (query.inner.isEmpty() && options.recommendations.isNotEmpty()) {
                    // String keys such as "recent-0" stay distinct from the integer index keys of
                    // the filtered rows, so the two groups never share a LazyColumn key.
                    dividedItems(items = options.recommendations, key = { index, _ -> "recent-$index" }) { it ->
                        row(it)
                    }

                    // Separates the recent items from the remaining items
                    item {
                        Spacer(Modifier.height(Spacing.REGULAR))
                    }
                }

                // Populate remaining items
                dividedItems(filteredItems, key = { index, _ -> index }) { it ->
                    row(it)
                }
            }
        }

        if (footer != null && imeBottom == 0) {
            // Elevation is 15 dp while the list is scrolling and 5 dp at rest, which lifts the
            // footer visually during movement.
            val elevation = if (listState.isScrollInProgress) 15f else 5f
            Surface(
                modifier = Modifier.fillMaxWidth(),
                tonalElevation = elevation.dp,
            ) {
                Column(modifier = Modifier.padding(Spacing.REGULAR)) {
                    footer()
                }
            }
        }
    }
}

/**
 * Centres the no-results text vertically in a column that fills 90 percent of the width and the
 * full height.
 */
@Composable
private fun SearchableListEmptyView() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.search_options_dialog_no_results),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
