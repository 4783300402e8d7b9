/*
 * Builds a Compose search screen: a top bar with a title toolbar and a search field, over a lazy
 * list that holds a filter chip row and then either paged results or an empty state. SearchScreen
 * collects the screen state and the paged results once. It passes them down, with a shared
 * LazyListState and coroutine scope, to the top bar and the body. Text edits, result taps and
 * filter picks leave only through callbacks, so the screen changes no search state itself. Headers
 * and asset rows come from the same paged stream and are told apart row by row.
 */
package com.renterio.discover.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.investments_api.models.InvestmentAssetIcon
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.badge.PlumChipGroup
import com.renterio.ui.compose.badge.PlumChipGroupEntry
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.list_item.clampedWidth
import com.renterio.ui.compose.textfield.PlumSearchView
import app.ui.components.assetListItem
import app.ui.components.AssetMode
import design.R as DesignR
import discover.R
import investing.chipLabelRes
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shows the same title for every empty search; only the subtitle varies, and it is read from
 * emptyStateData.subtitleRes.
 */
@Composable
private fun EmptyResults(emptyStateData: EmptyStateData, modifier: Modifier = Modifier) {
    TextListItem(
        modifier = modifier.padding(end = dimensionResource(DesignR.dimen.dim_16)),
        title = stringResource(R.string.discoverSearch_emptyTitle),
        subtitleText = stringResource(emptyStateData.subtitleRes),
        leadingSlot = { Icon(Icons.Default.Search, contentDescription = null) },
    )
}

/**
 * Receives the same LazyListState that the results list uses, which is what ties the toolbar to
 * the list; back presses and typed text go straight to the caller's callbacks.
 */
@Composable
private fun SearchTopBar(
    listState: LazyListState,
    startInSearchMode: Boolean,
    titleRes: Int,
    query: String,
    onBackPressed: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    // The title toolbar (its elevation follows the results' scroll) over the search field.
    Column {
        showTitleToolbar(
            title = stringResource(titleRes),
            elevation = clampedWidth(listState),
            navigationIcon = { Icon(Icons.Default.ArrowBack, contentDescription = null) },
            onBack = onBackPressed,
        )
        PlumSearchView(
            onValueChange = onQueryChange,
            leadingContent = { Icon(Icons.Default.Search, contentDescription = null) },
        )
    }
}

/**
 * Rows in the paged stream are either section headers, drawn as plain h6 text with no click
 * handling, or assets, drawn as clickable asset rows.
 */
@Composable
private fun SearchResultItem(
    searchResult: SearchResultView,
    onResultClicked: (deeplink: String) -> Unit,
) {
    if (searchResult.isHeader) {
        Text(
            text = searchResult.title,
            modifier = Modifier.padding(dimensionResource(DesignR.dimen.dim_16)),
            style = MaterialTheme.typography.h6,
        )
    } else {
        SearchAssetItem(searchResult, onResultClicked)
    }
}

@Composable
private fun SearchAssetItem(
    searchResult: SearchResultView,
    onResultClicked: (deeplink: String) -> Unit,
) {
    // A tap reports only the row's deeplink and leaves navigation to the caller; a performance of
    // 0.053 reaches the row as 5.3.
    assetListItem(
        title = searchResult.title,
        subtitle = searchResult.subtitle,
        icon = InvestmentAssetIcon(searchResult.logoUrl, searchResult.tier),
        // performance is a fraction, shown as a percentage
        mode = AssetMode.Clickable(searchResult.performance * 100, searchResult.price),
        onClick = { onResultClicked(searchResult.deeplink) },
    )
}

@Composable
fun SearchScreen(
    searchResultsState: Flow<PagingData<SearchResultView>>,
    searchState: StateFlow<SearchScreenState>,
    onBackPressed: () -> Unit,
    onTextChanged: (String) -> Unit,
    onResultClicked: (deeplink: String) -> Unit,
    onSearchFilterClicked: (ProductFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each emission of searchState recomposes the screen, so the title, query and filter chips
    // reflect the latest SearchScreenState.
    val state by searchState.collectAsState()
    val query = state.searchQuery
    val searchResults = searchResultsState.collectAsLazyPagingItems()
    // One list state and one composition-bound scope are shared by the top bar and the body, so
    // the toolbar's elevation and the chip row's scroll-to-top both act on the same list.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = modifier,
        topBar = {
            SearchTopBar(
                listState = listState,
                startInSearchMode = state.shouldStartInSearchMode,
                titleRes = state.screenTitle,
                query = query,
                onBackPressed = onBackPressed,
                onQueryChange = onTextChanged,
            )
        },
        content = {
            SearchScreenBody(
                state = state,
                searchResults = searchResults,
                listState = listState,
                scope = coroutineScope,
                paddingValues = it,
                onResultClicked = onResultClicked,
                onSearchFilterClicked = onSearchFilterClicked,
            )
        },
    )
}

@Suppress("LongParameterList")
@Composable
private fun SearchScreenBody(
    state: SearchScreenState,
    searchResults: LazyPagingItems<SearchResultView>,
    listState: LazyListState,
    scope: CoroutineScope,
    paddingValues: PaddingValues,
    onResultClicked: (deeplink: String) -> Unit,
    onSearchFilterClicked: (ProductFilter) -> Unit,
) {
    // a new search starts from the top of the list
    val isRefreshing = searchResults.loadState.refresh is LoadState.Loading
    // Keyed on isRefreshing, the effect restarts whenever the flag flips, but only the switch to
    // true scrolls; a load that finishes leaves the position alone.
    LaunchedEffect(isRefreshing) {
        // This runs once each time a refresh starts loading.
        if (isRefreshing) listState.animateScrollToItem(index = 0)
    }
    // The chip row is always item 0, so scrolling to index 0 brings the filters back into view as
    // well as the first results.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues),
        state = listState,
    ) {
        item {
            // Each chip carries the filter's enum name, which lets ProductFilter.valueOf turn a
            // selection back into a filter; the chip equal to selectedFilter is marked selected.
            val availableFilters = state.filterInfo.availableFilters
                .map {
                    PlumChipGroupEntry(
                        chipValue = it.name,
                        isSelected = it == state.filterInfo.selectedFilter,
                        displayStringRes = it.chipLabelRes()
                    )
                }.toImmutableList()
            // A null selection, as when a chip is cleared, sends no filter callback but still
            // scrolls to the top; the scroll runs in a launched coroutine because
            // animateScrollToItem suspends and this callback does not.
            PlumChipGroup(
                chips = availableFilters,
                modifier = Modifier.fillMaxWidth(1f),
                onSelectionChange = { _, selection ->
                    if (selection != null) onSearchFilterClicked(ProductFilter.valueOf(selection.chipValue))
                    scope.launch { listState.animateScrollToItem(index = 0) }
                }
            )
        }
        // A non-NONE empty state replaces the results entirely. The chip row stays above it, so
        // the user can still switch filters.
        // The empty state once a search has loaded and found nothing.
        if (searchResults.itemCount == 0 && searchResults.loadState.refresh is LoadState.NotLoading) {
            // Reached only after a finished refresh with no items; while a refresh is loading, or
            // has failed with nothing loaded, the else branch runs with a count of zero and
            // nothing appears under the chips.
            item {
                EmptyResults(state.emptyStateData)
            }
        } else {
            // Indexing searchResults tells Paging which item is shown, which can trigger the next
            // page load; a null item, such as a placeholder, draws nothing in its slot.
            items(searchResults.itemCount) { index ->
                searchResults[index]?.let { searchResultView ->
                    SearchResultItem(
                        searchResult = searchResultView,
                        onResultClicked = onResultClicked
                    )
                }
            }
        }
    }
}
