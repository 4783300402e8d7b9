package com.renterio.pockets.ui.details.statements

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.progress.LoadingOverlay
import java.time.Month

internal class StatementsListLambda(
    val listState: LazyListState,
    val state: PocketStatementsState,
    val onMonthClick: (Month, Int) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The Scaffold's padding keeps the rows clear of the top bar.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(paddingValues),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = StatementsListItems(state, listState, onMonthClick)
        )
        // The overlay is emitted after the list, so it is drawn on top of it. The list stays
        // composed underneath and keeps listState.
        if (state.isLoading) {
            LoadingOverlay()
        }
    }
}
