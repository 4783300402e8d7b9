package com.renterio.watchlist_impl.ui.details

import q0.h2_2

internal object HideModalSheetThird {

    /**
     * One f() call per invoke; callers need a coroutine to reach it.
     */
    suspend fun invoke(modalBottomSheetState: h2_2): Unit {
        modalBottomSheetState.f()
    }

}
