/*
 * Lays out the scrollable body as a LazyColumn of three fixed rows: the bank message, the
 * quick-transfer text and the see-supported-banks button. The passed listState is the same one the
 * screen reads to set the top-bar elevation. The Scaffold's paddingValues keep the rows clear of
 * the top bar.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun UnsupportedBanksListContent2(
    listState: LazyListState,
    state: UnsupportedBanksState,
    onItemClick: ((UnsupportedBanksAction) -> Unit)?,
    paddingValues: PaddingValues,
) {
    val modifier = Modifier.fillMaxSize().padding(paddingValues)
    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        item { BankMessageItemContent(state) }
        item(content = UnsupportedBanksComposables.quickTransferLambda)
        item { ContinueButtonContent(onItemClick) }
    }
}
