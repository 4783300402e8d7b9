/*
 * Moves the filter sheet to match the feed state's isFiltersVisible flag, showing it when true and
 * hiding it otherwise, and suspends until the sheet call returns, so it must run in a coroutine.
 */
package com.renterio.activity_feed_impl.ui.feed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun syncSheet(
    bottomSheetState: ModalBottomSheetState,
    feedState: State<ActivityFeedState>
) {
    val feedUiState by feedState

    with(bottomSheetState) {
        if (feedUiState.isFiltersVisible) {
            show()
        } else {
            hide()
        }
    }
}
