package com.renterio.sipp.fundselection.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sipp.actions.FundSelectionEvent
import sipp.actions.FundSelectionState

/**
 * Used as the content of the scaffold's Crossfade, so it is invoked with whichever state is
 * currently shown.
 */
class FundSelectionContentSlot(
    private val onEvent: (FundSelectionEvent) -> Unit,
    private val listState: LazyListState,
    private val paddingValues: PaddingValues,
) : Function3<FundSelectionState, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        fundSelectionState: FundSelectionState,
        composer: Composer,
        changed: Int
    ) {
        // While loading, the indicator fills the whole area and the scaffold padding is not
        // applied. Otherwise, the list is inset by paddingValues so it is not drawn under the top
        // bar.
        if (fundSelectionState.isLoading) {
            LoadingIndicator(Modifier.fillMaxSize())
        }
        else {
            FundItemList(
                fundSelectionState,
                onEvent,
                listState,
                Modifier.padding(paddingValues)
            )
        }
    }
}
