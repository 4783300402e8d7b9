/*
 * Lays out the deposits feed screen: a scaffold whose toolbar elevation follows the list's scroll,
 * and a body chosen from the paging refresh state and the item count. The flow of pages is
 * collected into LazyPagingItems, and each date group becomes one lazy-column row drawn by
 * RecurringOrdersItemsContent. A single LazyListState, remembered in the screen, is shared by the
 * toolbar and the list.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth
import com.renterio.ui.compose.progress.ProgressListItems
import app.ui.composables2.EmptyFeedScreen
import app.error.ErrorScreen
import kotlinx.coroutines.flow.Flow
import localization.R

@Composable
fun RecurringOrdersList(items: LazyPagingItems<DateGroupedItems>, state: LazyListState, modifier: Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
        state = state,
    ) {
        // One row per loaded date group; reading items[index] inside the row lambda is also what
        // prompts Paging to fetch further pages as the user nears the end.
        items(count = items.itemCount, itemContent = RecurringOrdersItemsContent(items = items))
    }
}

@Composable
fun RecurringOrdersFeedScreen(
    state: Flow<PagingData<DateGroupedItems>>,
    onBackClick: () -> Unit = {},
) {
    // Shared by the toolbar elevation and the list, so scrolling the list changes the elevation,
    // and the scroll position survives recomposition.
    val lazyListState: LazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            showTitleToolbar(
                elevation = clampedWidth(
                    lazyListState
                ),
                title = stringResource(
                    R.string.brain_deposits
                ),
                navigationIcon = FeedComposableSingletons.backIcon,
                onBack = onBackClick,
            )
        },
    ) { paddingValues ->
        FeedStateContent(
            state,
            lazyListState,
            Modifier.padding(paddingValues)
        )
    }
}

/**
 * Loading with no items shows the shimmer; Loading with items keeps the current list visible
 * during a reload; NotLoading shows the empty screen for zero items and the list otherwise; Error
 * shows the error screen whatever has already loaded.
 */
@Composable
fun FeedStateContent(
    state: Flow<PagingData<DateGroupedItems>>,
    lazyListState: LazyListState,
    modifier: Modifier,
) {
    // Collects the flow inside composition; each new page or load-state change recomposes this
    // function, so the branch is re-chosen.
    val items = state.collectAsLazyPagingItems()
    when (items.loadState.refresh) {
        is LoadState.Loading -> {
            if (items.itemCount == 0) {
                ProgressListItems(content = FeedComposableSingletons.loadingPlaceholder)
            } else {
                RecurringOrdersList(
                    items,
                    lazyListState,
                    modifier
                )
            }
        }
        is LoadState.NotLoading -> {
            if (items.itemCount == 0) {
                EmptyFeedScreen.render()
            } else {
                RecurringOrdersList(
                    items,
                    lazyListState,
                    modifier
                )
            }
        }
        is LoadState.Error -> {
            // retry asks the paging source to repeat the failed load, and the screen moves back to
            // the Loading branch.
            ErrorScreen({ items.retry() })
        }
    }
}

/**
 * The fragment's content: the feed of the view model's orders on a surface, Back handed to the
 * fragment.
 */
@Composable
internal fun RecurringOrdersFeedScaffold(viewModel: RecurringOrdersFeedViewModel, onBack: () -> Unit) {
    // Surface gives the scaffold a themed background behind the feed.
    Surface {
        RecurringOrdersFeedScreen(state = viewModel.feed, onBackClick = onBack)
    }
}
