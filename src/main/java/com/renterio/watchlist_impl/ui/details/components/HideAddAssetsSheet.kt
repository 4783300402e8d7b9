/*
 * Hides a modal bottom sheet. hide() suspends while the sheet animates, so this has to run inside
 * a coroutine, which is how HideSheetAction launches it.
 */
package com.renterio.watchlist_impl.ui.details.components

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal class HideAddAssetsSheet(
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.hide()
    }
}
