/*
 * Builds the watchlist details screen as a modal bottom sheet wrapped around a scaffold with a top
 * bar, a floating add button and the body. The StateFlow is collected once into a State that every
 * child reads. The sheet state, the sheet type and a composition-scoped coroutine scope are
 * created here and shared by the top bar, the button, the sheet and the body. Side effects re-run
 * when the refresh flag or the sheet's current value changes.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.LocalFocusManager
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.PagingData
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.ui.graphics.Color
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist_impl.ui.details.components.TopBarContent
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import theme.AppTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Lays the sheet list out as a centred lazy column with its own scroll state, and
 * ListContentLambda supplies the items.
 */
@Composable
fun WatchlistDetailsBottomSheet(
    listState: LazyListState,
    padding: PaddingValues,
    state: WatchlistDetailsState,
    showAddAssets: Boolean,
    onAddAssetPressed: () -> Unit,
    onAssetPressed: (InvestmentAsset) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.padding(padding),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ListContentLambda(showAddAssets, state, onAddAssetPressed, onAssetPressed).invoke(this)
    }
}

/**
 * Centres a 24 dp progress spinner in all the available space.
 */
@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.5.dp, color = MaterialTheme.colors.primary)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun WatchlistDetailsScreen(
    screenState: MutableStateFlow<WatchlistDetailsState>,
    searchQuery: String,
    watchlistAssetSearch: Flow<PagingData<InvestmentAsset>>,
    actions: WatchlistDetailsActions,
    onBackPressed: () -> Unit,
) {
    // Each new state recomposes the screen, so isEmpty and isSearchEnabled are derived again on
    // every pass.
    val uiState = screenState.collectAsState()
    val isEmpty = uiState.value.items.isEmpty()
    // Search is offered only after a load that ends without error and with items; for example,
    // loading false, no error and zero items gives false.
    val isSearchEnabled = !uiState.value.isLoading && !uiState.value.hasError && !isEmpty

    val listState = rememberLazyListState()
    val sheetState = rememberLazyListState()
    // skipHalfExpanded makes the sheet move only between hidden and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions and starting at SETTINGS; the top bar, the button and the
    // sheet all share this same MutableState.
    val bottomSheetType = remember { mutableStateOf(WatchlistDetailsBottomSheetType.SETTINGS) }
    val searchResults = watchlistAssetSearch.collectAsLazyPagingItems()

    // Keyed on the flag, so the refresh runs on first composition and again each time the flag's
    // value changes, not on every recomposition.
    LaunchedEffect(uiState.value.shouldRefreshSearchResults) {
        launchSearchResultsRefresh(coroutineScope, searchResults, uiState)
    }

    // Runs on first composition and again after each change of the sheet's current value.
    LaunchedEffect(bottomSheetState.currentValue) {
        handleBottomSheetAction(bottomSheetState, actions, bottomSheetType)
    }

    BackHandler {
        SheetHideLambda(coroutineScope, onBackPressed, bottomSheetState).invoke()
    }

    // This runs during composition, so focus is cleared again on every recomposition while the
    // sheet is not visible; force = false does not override an element that refuses to release
    // focus.
    if (!bottomSheetState.isVisible) {
        LocalFocusManager.current.clearFocus(force = false)
    }

    if (uiState.value.isBottomSheetLoading) {
        LocalFocusManager.current.clearFocus(force = false)

        // Keyed on Unit, so it starts once when this branch enters composition and is cancelled if
        // isBottomSheetLoading turns false first.
        LaunchedEffect(Unit) {
            HideModalSheetFirst.invoke(bottomSheetState)
        }
    }

    AppTheme {
        // The sheet (settings or add assets) over the details scaffold: its top bar, the add
        // button and the content, with a 30% black scrim.
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetContentLambda(searchQuery, searchResults, sheetState, coroutineScope, bottomSheetState, actions, uiState, bottomSheetType).invoke(this)
            },
            sheetState = bottomSheetState,
            scrimColor = Color.Black.copy(alpha = 0.3f),
        ) {
            // The floating button fades with isSearchEnabled, so it is hidden while loading, on
            // error, or when the list is empty.
            Scaffold(
                topBar = {
                    TopBarContent(listState, isSearchEnabled, SettingsSheetLambda(coroutineScope, bottomSheetType, bottomSheetState), onBackPressed, Modifier)
                },
                floatingActionButton = {
                    AnimatedVisibility(visible = isSearchEnabled, enter = fadeIn(), exit = fadeOut()) {
                        // Receives the same scope, sheet type and sheet state as the top bar's
                        // settings lambda.
                        ActionsVisibilityLambda(actions, coroutineScope, bottomSheetType, bottomSheetState).invoke()
                    }
                },
            ) { padding ->
                WatchlistDetailsContent(uiState, actions, listState, isEmpty, coroutineScope, bottomSheetType, bottomSheetState).invoke(padding)
            }
        }
    }
}
