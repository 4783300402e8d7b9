/*
 * Lays out the screen as a Scaffold with a back-only top bar over a LazyColumn holding a single
 * item, the tiles view, which receives the state and the click callbacks taken from clickEvents.
 */
package app.alnenia.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alnenia.tiles.BillTileClickHandler
import com.renterio.spend.ui.models.alneNia.AlneNiaClickEvents
import com.renterio.spend.ui.models.alneNia.AlneNiaView

/**
 * onBackClicked returns Any, so it is wrapped in a lambda whose result is dropped to fit
 * IconButton's () -> Unit onClick.
 */
@Composable
fun AlneNiaScreen(
    state: AlneNiaView.State.AlneNia,
    onBackClicked: () -> Any,
    clickEvents: AlneNiaClickEvents
) = Scaffold(
    modifier = Modifier
        .fillMaxSize()
        .padding(bottom = 10.dp),
    topBar = {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = { onBackClicked() }, content = AlneNiaComposables.backIconLambda)
            }
        )
    }
) { paddingValues ->
    LazyColumn (
        state = rememberLazyListState(),
        modifier = Modifier.padding(paddingValues),
        content = {
            val billTileHandler = lazy { BillTileClickHandler(clickEvents.onBillTileClicked) }
            item {
                // A fresh AlneNiaList is built on each composition of the item and invoked at
                // once; the lazy handler is passed unresolved, so its construction waits for the
                // view's first bind.
                AlneNiaList(clickEvents.onSeeAllClicked, clickEvents.onAddYourFirstRegularSpendPressed, state, billTileHandler).invoke()
            }
        }
    )
}
