/*
 * Builds the full collection screen. It collects the given state flow into Compose state,
 * remembers one lazy list state, and places the app bar and the body inside a themed Scaffold.
 * Both parts share that list state, so scrolling the list changes the bar's elevation.
 */
package com.renterio.discover.ui.collection

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth
import kotlinx.coroutines.flow.StateFlow
import theme.AppTheme

@Composable
fun CompleteCollectionScreen(
    screenState: StateFlow<CompleteCollectionState>,
    onAssetClicked: (InvestmentAsset) -> Unit,
    onBackPressed: () -> Unit,
    onTryAgainPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Despite its name, this holds the whole screen state and feeds both the bar title and the
    // body.
    val screenTitle = screenState.collectAsState()
    val listState = rememberLazyListState()

    AppTheme {
        // The layout of CollectionScreenLayout.java: the collection's title bar over its content,
        // both on one list state.
        Scaffold(
            modifier = modifier,
            topBar = { CompleteCollectionAppBar(screenTitle.value.collectionName, listState, onBackPressed) },
        ) { padding ->
            CompleteCollectionContent(onTryAgainPressed, listState, screenTitle, onAssetClicked).invoke(padding)
        }
    }
}

/**
 * Passes the value that clampedWidth derives from the list state to the toolbar as its elevation.
 */
@Composable
fun CompleteCollectionAppBar(
    title: String,
    listState: LazyListState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val calculatedWidth = clampedWidth(state = listState)

    showTitleToolbar(
        modifier = modifier,
        elevation = calculatedWidth,
        title = title,
        onBack = onBack
    )
}
