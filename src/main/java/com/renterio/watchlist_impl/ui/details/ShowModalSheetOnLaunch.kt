package com.renterio.watchlist_impl.ui.details

import q0.h2_2

internal object ShowModalSheetOnLaunch {

    /**
     * Suspending, so it is only callable from a coroutine, as openModalSheetOnLaunch does.
     */
    suspend fun invoke(modalBottomSheetState: h2_2): Unit {
        modalBottomSheetState.d()
    }

}
