package com.renterio.watchlist_impl.ui.details.components

import kotlinx.coroutines.CoroutineScope
import q0.h2_2

/**
 * Started by HideSheetAction so this suspending call runs in the scope that HideSheetAction was
 * given.
 */
internal class AddAssetsBottomSheetKtHeader1111(
    private val modalBottomSheetState: h2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.d()
    }
}
