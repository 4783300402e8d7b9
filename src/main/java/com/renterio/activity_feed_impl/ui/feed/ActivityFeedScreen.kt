/*
 * Builds the activity feed screen: a modal filter sheet wrapped around a column holding the filter
 * header, optional totals and a paged list. Screen state arrives as a StateFlow collected with
 * lifecycle awareness, and its isFiltersVisible flag drives the sheet through syncSheet, while
 * user actions leave only through the callbacks. Feed collects the paged rows, and their refresh
 * load state picks a skeleton, a placeholder or the list.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)

package com.renterio.activity_feed_impl.ui.feed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import activity_feed.view.ActivityFeedRow as ActivityFeedListItemView
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedView.Filter
import com.renterio.ui.compose.progress.LoadingOverlay
import com.renterio.ui.compose.progress.ProgressListItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.resources.DrawableRes
import app.resources2.AppStrings
import theme.AppTheme
import theme.textPrimary
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors
import com.renterio.ui.compose.list_item.TextListItem

@Composable
fun ActivityFeedScreen(
    state: StateFlow<ActivityFeedState>,
    feedItemsState: Flow<PagingData<ActivityFeedListItemView>>,
    onBackPressed: () -> Unit,
    onFeedItemClicked: (ActivityFeedListItemView.ActivityFeedItemView) -> Unit,
    onFilterSelected: (Filter) -> Unit,
    onOpenFiltersClicked: () -> Unit,
    onDismissFilters: () -> Unit,
    onClearFilters: () -> Unit,
    onVrpBannerClicked: () -> Unit,
) {
    // The State holder is kept, not just its value, so syncSheet reads the latest flag inside the
    // effect instead of a value captured at launch.
    val feedStateHolder = state.collectAsStateWithLifecycle()
    val feedState by feedStateHolder

    AppTheme {
        // Whenever the sheet asks to become Hidden, onDismissFilters is called so the state flag
        // can follow; returning true means no change is refused.
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { value ->
                if (value == ModalBottomSheetValue.Hidden) onDismissFilters()
                true
            }
        )
        // Hoisted here so one scroll position is shared by the list, its sticky headers and Feed's
        // scroll-to-top, and it survives Feed switching branches.
        val lazyListState = rememberLazyListState()

        // Restarts on each flip of isFiltersVisible and cancels any show or hide still running, so
        // the sheet ends where the latest flag puts it.
        LaunchedEffect(feedState.isFiltersVisible) {
            syncSheet(bottomSheetState, feedStateHolder)
        }

        // Registered with no enabled flag, so this handler stays active for the whole screen.
        BackHandler(onBack = onBackPressed)

        FilterBottomSheet(
            bottomSheetState,
            feedState.filters,
            feedState.selectedFilter,
            onFilterSelected,
        ) {
            FeedContent(
                feedState,
                feedItemsState,
                lazyListState,
                onFeedItemClicked,
                onOpenFiltersClicked,
                onClearFilters,
                onVrpBannerClicked,
            )
        }
    }
}

/**
 * Lays out the loaded rows in a LazyColumn inside a pull-to-refresh box, with a spinner while
 * pulling and a loading overlay during a refresh.
 */
@Composable
private fun ActivityFeedItems(
    items: LazyPagingItems<ActivityFeedListItemView>,
    lazyListState: LazyListState,
    onFeedItemClicked: (ActivityFeedListItemView.ActivityFeedItemView) -> Unit,
    onVrpBannerClicked: () -> Unit,
) {
    val refreshScope = rememberCoroutineScope()
    // True only while the refresh load runs; append loads at the end of the list do not count.
    val refreshing = items.loadState.refresh == LoadState.Loading

    // Reloads the paged feed from the first page
    fun refresh() = refreshScope.launch { items.refresh() }

    // A pull released past the threshold calls refresh, and the indicator keeps spinning until the
    // refresh state leaves Loading.
    val state = rememberPullRefreshState(refreshing, ::refresh)

    Box(Modifier.pullRefresh(state)) {
        LazyColumn(state = lazyListState) {
            // Each index gets its own lazy entry; peek reads a row without asking Paging to load,
            // so further loading follows the rows that are actually composed.
            for (index in 0 until items.itemCount) {
                // A null from peek (a row not loaded yet) or any other row type adds no entry.
                when (val row = items.peek(index)) {
                    // The VRP banner (VrpBannerItem) waits on its section, which is left out.
                    is ActivityFeedListItemView.Header ->
                        stickyHeader { StickyHeaderContent(row, lazyListState)() }
                    is ActivityFeedListItemView.ActivityFeedItemView ->
                        item { ActivityFeedItemContent(items, index, onFeedItemClicked)() }
                    else -> Unit
                }
            }
        }
        // Indicator only while the user is actively pulling
        if (state.progress > 0f) {
            PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
        }
        // The overlay covers the list during every refresh, including one started by a pull.
        if (refreshing) {
            LoadingOverlay()
        }
    }
}

@Composable
private fun FeedContent(
    state: ActivityFeedState,
    feedItemsFlow: Flow<PagingData<ActivityFeedListItemView>>,
    lazyListState: LazyListState,
    onFeedItemClicked: (ActivityFeedListItemView.ActivityFeedItemView) -> Unit,
    onOpenFiltersClicked: () -> Unit,
    onClearFilters: () -> Unit,
    onVrpBannerClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        FilterHeader(state.selectedFilter, onOpenFiltersClicked, onClearFilters)
        val totals = state.totals
        // With null totals, the section and its 24dp top padding are left out.
        if (totals != null) {
            TotalsSection(totals, Modifier.padding(top = 24.dp))
        }
        Feed(lazyListState, feedItemsFlow, onFeedItemClicked, onVrpBannerClicked)
    }
}

/**
 * Shown when a refresh has finished with no rows.
 */
@Composable
private fun EmptyState() {
    FeedPlaceholder(
        DrawableRes.ic_money_income,
        AppStrings.activityFeed_empty,
        AppStrings.activityFeed_emptyDescription,
    )
}

/**
 * Shown whenever the refresh state is Error, even if rows were loaded before.
 */
@Composable
private fun ErrorState() {
    FeedPlaceholder(
        DrawableRes.ic_roadblock,
        AppStrings.activityFeed_error,
        AppStrings.activityFeed_errorDescription,
    )
}

@Composable
private fun Feed(
    lazyListState: LazyListState,
    feedItemsFlow: Flow<PagingData<ActivityFeedListItemView>>,
    onFeedItemClicked: (ActivityFeedListItemView.ActivityFeedItemView) -> Unit,
    onVrpBannerClicked: () -> Unit,
) {
    val items = feedItemsFlow.collectAsLazyPagingItems()
    // Only the refresh state decides what is shown, so append errors leave the list as it is; for
    // example, NotLoading with 0 rows gives EmptyState, Loading with 0 rows gives skeleton rows,
    // and Loading with 30 rows keeps the list and scrolls it to the top.
    when (items.loadState.refresh) {
        is LoadState.NotLoading -> {
            if (items.itemCount == 0) {
                EmptyState()
            } else {
                ActivityFeedItems(items, lazyListState, onFeedItemClicked, onVrpBannerClicked)
            }
        }
        is LoadState.Loading -> {
            if (items.itemCount == 0) {
                ProgressListItems {}
            } else {
                // A reload brings the list back to its first item
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once each time the Loading-with-rows branch enters
                    // composition, not on every recomposition while loading.
                    lazyListState.scrollToItem(0)
                }
                ActivityFeedItems(items, lazyListState, onFeedItemClicked, onVrpBannerClicked)
            }
        }
        is LoadState.Error -> ErrorState()
    }
}

/**
 * The sheet shows FilterBar with the options and the current selection and hands picks to
 * onFilterSelected; it is opened and closed through sheetState.
 */
@Composable
private fun FilterBottomSheet(
    sheetState: ModalBottomSheetState,
    filterOptions: Filters,
    filter: Filter,
    onFilterSelected: (Filter) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = { FilterBar(filterOptions, filter, onFilterSelected = onFilterSelected) },
        modifier = modifier,
        sheetState = sheetState,
        content = content,
    )
}

/** The feed's totals for the selected filter: its title and subtitle, and the amount, green for money in. */
@Composable
private fun TotalsSection(totals: ActivityFeedView.TotalsView, modifier: Modifier = Modifier) {
    // Any amountColor other than GREEN uses textPrimary; the success color is taken from the light
    // or dark palette.
    TextListItem(
        modifier = modifier,
        title = totals.title,
        subtitleText = totals.subtitle,
        trailingSlot = {
            Text(
                totals.amount,
                color = if (totals.amountColor == ActivityFeedView.TotalsAmountColor.GREEN) Color(ThemeColors.of(MaterialTheme.colors.isLight).success) else MaterialTheme.colors.textPrimary,
                modifier = Modifier.padding(end = 16.dp),
            )
        },
    )
}

/**
 * The three Ints are resource ids for a drawable and two strings; the image is decorative, so it
 * has no content description.
 */
@Composable
private fun FeedPlaceholder(icon: Int, title: Int, description: Int) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(64.dp))
        Image(painterResource(icon), contentDescription = null)
        Spacer(Modifier.height(24.dp))
        Text(stringResource(title), style = MaterialTheme.typography.subtitle1)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(description), style = MaterialTheme.typography.body1)
    }
}
