/*
 * Draws the statements list as a full-width LazyColumn inset by the given padding values, with a
 * LoadingOverlay shown while state.isLoading is true. StatementsListItems walks statementsPerYear
 * in its own order, emitting a sticky header for each year followed by one row per month, and a
 * null map gives an empty list. One LazyListState drives the column's scrolling and is also passed
 * to every year header. Month taps reach onMonthClick as the Month and the year's Int value.
 */
package com.renterio.pockets.ui.details.statements

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.progress.LoadingOverlay
import java.time.Month
import java.time.Year

internal class StatementsListLambda(
    val listState: LazyListState,
    val state: PocketStatementsState,
    val onMonthClick: (Month, Int) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(paddingValues),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = StatementsListItems(state, listState, onMonthClick)
        )
        // The overlay is emitted after the column, so it is laid over the list, which stays
        // composed beneath it.
        if (state.isLoading) {
            LoadingOverlay()
        }
    }
}

/**
 * The list's rows: each year's sticky header (keyed by its number, which YearHeader looks for) and
 * that year's months, a tap on one giving its month and year to [onMonthClick].
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun StatementsListItems(
    state: PocketStatementsState,
    listState: LazyListState,
    onMonthClick: (Month, Int) -> Unit,
): LazyListScope.() -> Unit = {
    state.statementsPerYear.orEmpty().forEach { (year, months) ->
        stickyHeader(key = year.value) { YearStickyHeaderLambda(year, listState)(this) }
        // Row keys come from MonthItemKey with a "$year-$month" formatter, and the tap handler
        // turns the Year into its number before calling onMonthClick.
        items(
            months.size,
            key = MonthItemKey({ month -> "$year-$month" }, months),
            contentType = MonthItemContentType(NullItemKey, months),
        ) { index -> MonthItemContent(months, { month: Month, y: Year -> onMonthClick(month, y.value) }, year)(this, index) }
    }
}
