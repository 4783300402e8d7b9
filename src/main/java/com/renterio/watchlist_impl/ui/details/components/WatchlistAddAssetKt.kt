/*
 * Builds the Compose bottom sheet for adding assets to a watchlist. addAssetSheet lays out a
 * Scaffold with addStocksContent (a title toolbar with a close icon, plus a search field) as the
 * top bar and addToListButton as the bottom bar. Its body is passed to SearchContentLambda along
 * with the paged InvestmentAsset results. The caller owns all state and passes it in: the query,
 * the selection callbacks, the shared LazyListState and the ModalBottomSheetState. stockNotFound
 * and somethingWentWrong are separate message layouts built from string and drawable resources.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.textfield.PlumSearchView
import com.renterio.watchlist_impl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.models.InvestmentAsset
import theme.onInfoColor

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun addAssetSheet(searchQuery: String, searchResults: LazyPagingItems<InvestmentAsset>, isSelected: Boolean, listState: LazyListState, coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, onAddToListClicked: () -> Unit, onTextChanged: (String) -> Unit, onAssetChecked: (String, Boolean) -> Unit, shouldCheckBox: (String) -> Boolean, shouldEnableCta: () -> Boolean, modifier: Modifier = Modifier) {
    // fillMaxHeight(0.8f) limits the sheet to 80% of the available height. The same listState goes
    // to both the top bar and the body, so the header can respond to the list's scroll state. The
    // content lambda's argument is the Scaffold's inner padding, which is forwarded to the search
    // content.
    Scaffold(modifier = modifier.fillMaxHeight(0.8f), topBar = {
        addStocksContent(searchQuery, listState, coroutineScope, modalBottomSheetState, onTextChanged
        )
    }, bottomBar = {
        addToListButton(shouldEnableCta, onAddToListClicked, isSelected)
    }, content = {
        SearchContentLambda(listState, searchResults, coroutineScope, shouldCheckBox, onAssetChecked).invoke(it)
    })
}

@Composable
internal fun stockNotFound(modifier: Modifier = Modifier) {
    // The info icon is 16dp, tinted onSurface, and sits in the trailing slot. The divider is
    // turned off because this row is shown on its own rather than inside a list of rows.
    TextListItem(modifier = Modifier.padding(end = 16.dp), title = stringResource(id = R.string.watchlistAddAsset_stockNotFoundTitle), subtitleText = stringResource(id = R.string.watchlistAddAsset_stockNotFoundSubtitle), showDivider = false, trailingSlot = {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(size = 16.dp),
            tint = MaterialTheme.colors.onSurface
        )
    })
}

@Composable
internal fun somethingWentWrong(modifier: Modifier) {
    // Centres the icon and the two lines of text both vertically and horizontally within the
    // caller's modifier. A fraction of 1f fills the full width.
    Column(modifier = modifier.fillMaxWidth(fraction = 1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = R.drawable.ic_error_box), contentDescription = null, modifier = Modifier.padding(bottom = 16.dp))
        Text(text = stringResource(id = R.string.watchlistAddAsset_somethingWentWrongTitle), style = MaterialTheme.typography.subtitle1)
        Text(text = stringResource(id = R.string.watchlistAddAsset_somethingWentWrongSubtitle), modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.body1)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun addStocksContent(searchQuery: String, listState: LazyListState, coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, onTextChanged: (String) -> Unit) {
    // The elevation comes from clampedWidth(listState), so it changes with the results list's
    // scroll state instead of being a fixed value.
    Surface(elevation = clampedWidth(listState)) {
        Column {
            // The close action hides the sheet. hide() is a suspend function, so it is launched in
            // the caller's coroutineScope because it cannot be called directly from the click
            // callback.
            showTitleToolbar(title = stringResource(id = R.string.watchlist_addStocks), navigationIcon = {
                Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
            }, onBack = { coroutineScope.launch { modalBottomSheetState.hide() } })
            // remember is keyed on onTextChanged, so the same wrapper lambda is reused across
            // recompositions until the callback itself changes.
            PlumSearchView(onValueChange = remember(onTextChanged) { { text: String -> onTextChanged(text) } }, leadingContent = {
                Icon(painter = painterResource(id = R.drawable.ic_search), contentDescription = null)
            })
            // A full-width 1dp line in onInfoColor that separates the header from the results
            // below it.
            Divider(modifier = Modifier.height(1.dp).fillMaxWidth(fraction = 1f), color = MaterialTheme.colors.onInfoColor)
        }
    }
}

/**
 * The add-to-list button under the search results: enabled once an asset is chosen, loading while
 * the chosen assets are being added.
 */
@Composable
internal fun addToListButton(shouldEnableCta: () -> Boolean, onAddToListClicked: () -> Unit, isLoading: Boolean) {
    // shouldEnableCta() runs during composition, so the enabled state is only re-read when this
    // composable recomposes.
    ui.button.Button(
        onClick = onAddToListClicked,
        modifier = Modifier.padding(16.dp).fillMaxWidth(1.0f),
        enabled = shouldEnableCta(),
        isLoading = isLoading,
    ) {
        Text(text = stringResource(id = R.string.watchlistAddAsset_addToList))
    }
}
