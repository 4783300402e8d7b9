/*
 * Draws one year's sticky header by passing the Year, the list's shared LazyListState and the
 * year's number (the value also used as that header's key) to YearHeader.
 */
package com.renterio.pockets.ui.details.statements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import java.time.Year

internal class YearStickyHeaderLambda(
    val year: Year,
    val listState: LazyListState
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        YearHeader(
            year,
            listState,
            year.value
        )
    }
}
