package com.renterio.watchlist_impl.ui.details

import q0.h2_2

internal object ShowModalSheet {

    /**
     * Must be called from a coroutine; d() is called once per invoke.
     */
    suspend fun invoke(modalBottomSheetState: h2_2): Unit {
        modalBottomSheetState.d()
    }

}
