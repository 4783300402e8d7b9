/*
 * Renders the save screen in a scaffold whose top bar is chosen by a flag and lifts with the
 * list's scroll. While loading it shows only a skeleton card; otherwise a lazy list shows the
 * portfolio header, pocket row, footer and card section, then one row per non-primary pocket. The
 * same list state drives both the scroll position and the toolbar elevation, so the top bar and
 * the list stay in step.
 */
package com.renterio.pockets.ui.list.save

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.app.R.string as StringResourceIds2
import com.renterio.pockets.ui.list.components.SkeletonCard
import com.renterio.widget.hometoolbar.HomeToolbar
import com.renterio.pockets.ui.list.components.PocketListItemContent
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth
import com.renterio.ui.compose.progress.ProgressListItems
import com.renterio.widget.hometoolbar.HomeToolbarActionsHandler
import ui.pocketlist.InvestmentPortfolioHeader
import ui.pocketlist.PocketListItemRow
import ui.pocketlist.SaveListFooter
import ui.pocketlist.SaveListSection

@Composable
fun SaveScreen(
    actionsHandler: HomeToolbarActionsHandler,
    hasNewHomeToolbar: Boolean,
    balanceState: BalanceState,
    pocketCards: PocketCards,
    pockets: Pockets,
    isLoading: Boolean,
    areCardsLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions and shared with the top bar, which reads it to size its
    // elevation.
    val lazyListState = rememberLazyListState()
    val context = LocalContext.current

    Scaffold(
        topBar = { SaveTopBar(hasNewHomeToolbar, actionsHandler, lazyListState) }
    ) { scaffoldPadding ->
        if (isLoading) {
            // While loading, only the progress items are shown. The header, pockets and
            // cards below are not composed.
            ProgressListItems(
                content = {
                    SkeletonCard(Modifier.padding(scaffoldPadding))
                }
            )
        } else {
            // Only the scaffold's top padding is applied here; the bottom gets a fixed 8 dp
            // content padding instead.
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = scaffoldPadding.calculateTopPadding()),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 8.dp)
            ) {
                item {
                    InvestmentPortfolioHeader(balanceState, context)
                }
                item {
                    PocketListItemRow(pockets)
                }
                item {
                    SaveListFooter(balanceState)
                }
                item {
                    SaveListSection(pocketCards, areCardsLoading)
                }
                // Primary pockets are left out of the trailing rows; the row above still receives
                // the full pockets object.
                val nonPrimaryItems =
                    pockets.items.filterNot { pocketListItem -> pocketListItem is SaveView.PocketListItem.Primary }
                for (item in nonPrimaryItems) {
                    // Keying by id keeps each row's state tied to its pocket when the list
                    // changes; Compose rejects duplicate keys, so ids must be unique within the
                    // list.
                    item(key = item.id) {
                        // The call returns an item-scope function, which is then invoked with this
                        // item scope; pockets also serves as the click callbacks.
                        PocketListItemContent(
                            item = item,
                            callbacks = pockets,
                        )(this)

                    }
                }

            }
        }
    }
}
/**
 * The new home toolbar when the app-info feature is on, else the titled save toolbar; both lift
 * as the list scrolls.
 */
@Composable
fun SaveTopBar(hasNewHomeToolbar: Boolean, actionsHandler: HomeToolbarActionsHandler, lazyListState: LazyListState) {
    if (hasNewHomeToolbar) {
        HomeToolbar(actionsHandler, lazyListState.clampedWidth().dp)
    } else {
        SaveToolbar(lazyListState)
    }
}

@Composable
fun SaveToolbar(lazyListState: LazyListState) {
    // Elevation comes from the list state's clamped value in dp, so the title bar rises as content
    // scrolls under it.
    showTitleToolbar(
        title = stringResource(id = StringResourceIds2.saveScreen_toolbarTitle),
        elevation = lazyListState.clampedWidth().dp,
    )
}
