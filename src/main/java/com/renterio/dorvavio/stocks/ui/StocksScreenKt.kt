/*
 * Renders the stock chooser screen from a StocksUiState and reports every user intent through one
 * onAction callback, with back handled separately by onBack. StocksScreen owns a single scroll
 * state so the app bar elevation follows the content scroll, then shows placeholder rows, the
 * content column or an error screen depending on the state. In the content column, the owned
 * stocks appear above a button that asks for more stocks. Clicks become StockClicked,
 * MoreStocksClicked or TryAgainClicked actions, so the caller decides all loading and navigation.
 */
package com.renterio.dorvavio.stocks.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.AppBar
import com.renterio.ui.compose.list_item.ListItemUtils
import com.renterio.ui.compose.progress.ProgressListItems
import app.error.ErrorScreen
import kotlinx.collections.immutable.ImmutableList
import app.resources2.StringResourceIds2
import stockcomponents.DiscoverMoreStocksButton
import stockcomponents.StockRow
import stockcomponents.StockRowPlaceholder
import app.promo.ListItems

@Composable
internal fun StocksScreen(
    state: StocksUiState,
    onAction: (StocksUiAction) -> Unit,
    onBack: () -> Unit,
) {
    // This scroll state feeds both the elevation value read by the app bar and the scrolling
    // column in StocksContent, which keeps the two in step.
    val scrollState = rememberScrollState()
    val elevationState = ListItemUtils.rememberWidthState(scrollState)
    Scaffold(
        topBar = { StocksAppBar(elevationState.value, onBack) },
        content = { padding ->
            when (state) {
                is StocksUiState.Loading -> {
                    // While loading, placeholder rows stand in for real stock rows.
                    ProgressListItems(
                        itemPlaceholder = { StockRowPlaceholder() },
                    )
                }

                is StocksUiState.Content -> StocksContent(state, scrollState, padding, onAction)
                is StocksUiState.Error -> {
                    // A retry is sent back as an action instead of reloading here.
                    ErrorScreen(onTryAgain = { onAction(StocksUiAction.TryAgainClicked) })
                }
            }
        },
    )
}

@Composable
internal fun StocksAppBar(
    elevation: Float,
    onBack: () -> Unit
) {
    AppBar.showTitleToolbar(
        elevation = elevation,
        title = stringResource(StringResourceIds2.investments_chooseStock),
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

@Composable
internal fun StocksContent(
    content: StocksUiState.Content,
    scrollState: ScrollState,
    padding: PaddingValues,
    onAction: (StocksUiAction) -> Unit,
) {
    // verticalScroll comes before padding, so the scaffold inset and the extra 16 by 12 dp margins
    // scroll with the content instead of shrinking the viewport.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(padding)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty list the count header and card are skipped, leaving only the discover
        // button.
        if (content.stocks.isNotEmpty()) {
            StocksList(content.stocks, onAction)
        }
        DiscoverMoreStocksButton(
            null,
            onClick = {
                onAction(StocksUiAction.MoreStocksClicked)
            }
        )
    }
}

@Composable
internal fun ColumnScope.StocksList(
    stocks: ImmutableList<StockItem>,
    onAction: (StocksUiAction) -> Unit
) {
    // The list size is the format argument, so three stocks passes 3 to the resource.
    Text(
        modifier = Modifier
            .padding(bottom = 16.dp),
        text = stringResource(StringResourceIds2.investments_yourStocksCount, stocks.size),
        style = MaterialTheme.typography.subtitle1
    )
    ListItems.surfaceContent(elevation = 4.dp, title = null) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            stocks.forEach {
                // Each row captures its own item, so a click reports exactly that StockItem.
                StockRow(it, null, onClick = { onAction(StocksUiAction.StockClicked(it)) })
            }
        }
    }
    // Keeps a gap between the card and the discover button that StocksContent places after this
    // list.
    Spacer(modifier = Modifier.height(16.dp))
}
