/*
 * Builds the watchlist edit screen: a themed Scaffold with a close button in its top bar, and a
 * lazy list of the watchlist's icon, name and assets. The screen state and the dialog state both
 * arrive as StateFlows and are collected into Compose state, so each emission causes a
 * recomposition. The delete dialog is drawn whenever the dialog state is Visible.
 */
package com.renterio.watchlist_impl.ui.edit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist.domain.models.WatchlistIcon
import app.di.modules3.DeleteAssetDialog
import kotlinx.coroutines.flow.StateFlow
import app.fund.details.ComposeContentLambda2
import theme.AppTheme

/**
 * Fills the caller's modifier at full size and takes its item content from ComposeContentLambda2,
 * built from the assets, icon, name and click callback.
 */
@Composable
fun WatchlistItem(
    listState: LazyListState,
    icon: WatchlistIcon,
    name: String,
    assets: ImmutableAssetsList,
    onAssetClicked: (InvestmentAsset) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(1.0f),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = ComposeContentLambda2(6, assets, icon, name, onAssetClicked)
    )
}

/**
 * Only forwards the callbacks; note that onRemoveAssetPressed becomes the handler for a click on
 * an asset in the list.
 */
@Composable
fun WatchlistEditScreen(
    screenState: StateFlow<WatchlistEditUiState>,
    dialogState: StateFlow<DialogState>,
    onClosePressed: () -> Unit,
    onRemoveAssetPressed: (InvestmentAsset) -> Unit,
    onConfirmAssetRemovalPressed: (InvestmentAsset) -> Unit,
    onCancelAssetRemovalPressed: () -> Unit
) {
    // collectAsState starts from each flow's current value, so the first frame does not wait for
    // an emission.
    val screen = screenState.collectAsState()
    val dialog = dialogState.collectAsState()
    // Remembered here, not in WatchlistContentItem, which is rebuilt on each recomposition, so the
    // scroll position survives.
    val listState = rememberLazyListState()
    // The dialog is composed before and outside the AppTheme block.
    when (val value = dialog.value) {
        is DialogState.Visible -> DeleteAssetDialog(
            value,
            onCancelAssetRemovalPressed,
            onConfirmAssetRemovalPressed
        )
        DialogState.Hidden -> Unit
    }
    AppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onClosePressed) {
                            // A null contentDescription gives the close button no accessibility
                            // label.
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                )
            }
        ) { padding ->
            WatchlistContentItem(listState, onRemoveAssetPressed, screen).Content(padding)
        }
    }
}
