package com.renterio.watchlist_impl.ui.details.components

import g0.G_2
import kotlinx.coroutines.CoroutineScope

/**
 * Started from SearchResultsListBuilder each time it builds while the results are in the N_2.b_2
 * state, so it can run more than once.
 */
internal class AddAssetsBottomSheetKtAddAssetsBottomSheet312(
    private val listState: G_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G_2.l(listState, 0)
    }
}
