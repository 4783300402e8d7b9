/*
 * Draws the body of the collection screen from a state holder: a loading placeholder, an error
 * screen whose button runs the callback given as onBackPressed, or a lazy list of assets. The
 * class is built with its callbacks, list state and state holder, then called like a function with
 * the scaffold's padding. Each call reads the state once and picks exactly one branch.
 */
package com.renterio.discover.ui.collection

import com.renterio.investments_api.models.InvestmentAsset
import app.error.ErrorScreen
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ProgressListItems
import app.ui.components.AssetMode
import app.ui.components.assetListItem

class CompleteCollectionContent(
    private val onBackPressed: () -> Unit,
    private val listState: LazyListState,
    private val uiState: State<CompleteCollectionState>,
    private val onAssetClicked: (InvestmentAsset) -> Unit
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {

        // Reading value inside the composable subscribes it to the state, so each new state
        // redraws the body.
        val state = uiState.value

        // Loading is checked before error, so a state with both flags set shows the placeholder.
        // The list shows only when neither flag is set, and an empty item list draws an empty
        // list.
        when {
            state.isLoading -> {
                Column {
                    ProgressListItems(content = {})
                }
            }

            state.hasError -> {
                ErrorScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    onButtonPressed = onBackPressed
                )
            }

            else -> {
                // Only the list takes the scaffold padding and the shared list state, which the
                // app bar also reads to set its elevation.
                LazyColumn(
                    state = listState,
                    contentPadding = paddingValues,
                    content = {

                        items(state.items) { item ->
                            CompleteCollectionItem(item, onAssetClicked)
                        }

                    })
            }
        }
    }

}

/** One asset of the collection: its name, symbol, price and performance; a tap opens it. */
@Composable
private fun CompleteCollectionItem(item: InvestmentAsset, onAssetClicked: (InvestmentAsset) -> Unit) {
    assetListItem(
        title = item.name,
        subtitle = item.symbol,
        icon = item.icon,
        mode = AssetMode.Clickable(item.performance, item.price),
        onClick = { onAssetClicked(item) },
    )
}
