package com.renterio.watchlist_impl.ui.details

import q0.h2_2

internal object HideModalSheetFirst {

    /**
     * Calls f() once on the sheet state; must run inside a coroutine.
     */
    suspend fun invoke(modalBottomSheetState: h2_2): Unit {
        modalBottomSheetState.f()
    }

}
