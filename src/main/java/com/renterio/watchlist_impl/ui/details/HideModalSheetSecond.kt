package com.renterio.watchlist_impl.ui.details

import q0.h2_2

internal object HideModalSheetSecond {

    /**
     * Suspending call, so invoke it from a coroutine, not from plain code.
     */
    suspend fun invoke(modalBottomSheetState: h2_2): Unit {
        modalBottomSheetState.f()
    }

}
