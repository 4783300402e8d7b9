package com.renterio.watchlist_impl.ui.details.components

import app.coroutine2.G_2
import kotlinx.coroutines.CoroutineScope
import q0.h2_2

class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: h2_2,
) : Function0<Unit> {

    /**
     * This is a plain Function0, so a caller without a coroutine can start
     * AddAssetsBottomSheetKtHeader1111 in coroutineScope.
     */
    override fun invoke() {
        G_2.n(coroutineScope, null, null, AddAssetsBottomSheetKtHeader1111(modalBottomSheetState), 3)
    }
}
