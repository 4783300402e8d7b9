package com.renterio.watchlist_impl.ui.details.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : Function0<Unit> {

    /**
     * This is a plain Function0, so a caller without a coroutine can start
     * HideAddAssetsSheet in coroutineScope.
     */
    override fun invoke() {
        coroutineScope.launch { HideAddAssetsSheet(modalBottomSheetState).invoke(this) }
    }
}
