package com.renterio.watchlist_impl.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.h2_2

internal fun openModalSheetOnLaunch(coroutineScope: CoroutineScope, modalBottomSheetState: h2_2): Unit {
    // Returns without waiting; if coroutineScope is cancelled, the sheet call never runs.
    coroutineScope.launch {
        ShowModalSheetOnLaunch.invoke(modalBottomSheetState)
    }
}
