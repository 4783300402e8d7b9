/*
 * Draws the recurring stocks screen from a StocksState and reports every user action as a
 * StocksEvent through one onAction callback. A Scaffold holds a title toolbar whose back action
 * sends BackPressed, and a bottom button that sends RetryClick. The body switches on the state:
 * shimmer placeholders while loading, the stock list for content, or an error screen whose button
 * sends AddTap. The screen keeps no state of its own apart from the list scroll state, so a new
 * StocksState means a new render.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import buttons.AppButton
import com.renterio.recurring_deposits_impl.R
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth
import com.renterio.ui.compose.progress.ProgressListItems
import com.renterio.ui.compose.progress.ShimmerPlaceholderListItemWithLeading
import app.error.ErrorScreen
import kotlinx.collections.immutable.ImmutableList
import app.promo.surfaceContent
import theme.primaryContainerColor

@Composable
fun StocksScreen(
    state: StocksState,
    onAction: (StocksEvent) -> Unit,
) {
    // The toolbar elevation comes from this scroll state through clampedWidth, so the toolbar
    // shadow follows how far the list has scrolled.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            showTitleToolbar(
                elevation = listState.clampedWidth().dp,
                title = stringResource(R.string.recurringStocks_title),
                navigationIcon = {
                    Icon(
                        painter = painterResource(id = DrawableRes.ic_cross),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primaryContainerColor,
                    )
                },
                onBack = { onAction(StocksEvent.BackPressed) },
            )
        },
        bottomBar = { StocksBackHandler(onClick = { onAction(StocksEvent.RetryClick) }) },
        content = { padding ->
            Column(
                modifier =
                    Modifier
                        .padding(padding)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                // StocksState is sealed, so this when covers every case and the compiler flags any
                // new state that has no branch here.
                when (state) {
                    is StocksState.Loading -> LoadingIndicator()
                    is StocksState.Content -> StockListSection(state.stockList, onAction)
                    is StocksState.Error -> ErrorScreen(onButtonPressed = { onAction(StocksEvent.AddTap) })
                }
            }
        },
    )
}

/**
 * Full-width button with 16dp padding, shown in the bottom bar; the caller decides which event a
 * click sends.
 */
@Composable
fun StocksBackHandler(onClick: () -> Unit) {
    AppButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Text(text = stringResource(R.string.recurring_stocks_cta))
    }
}

/**
 * Placeholder for the Loading state: shimmer rows, each with a leading slot, drawn by
 * ProgressListItems.
 */
@Composable
fun LoadingIndicator() {
    ProgressListItems {
        ShimmerPlaceholderListItemWithLeading()
    }
}

/**
 * Puts the rows on a surface with 4dp tonal elevation and no border. StockItemsContent draws the
 * rows and gets onAction, so row events reach the same callback as the rest of the screen.
 */
@Composable
private fun StockListSection(
    stockList: ImmutableList<Item>,
    onAction: (StocksEvent) -> Unit,
) {
    surfaceContent(
        tonalElevation = 4.dp,
        border = null,
        content = { StockItemsContent(stockList, onAction) },
    )
}
