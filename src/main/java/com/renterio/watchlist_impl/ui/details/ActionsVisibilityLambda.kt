/*
 * Renders a floating action button whose click runs a BottomSheetButtonLambda. That handler
 * reports the add-asset press, switches the shared sheet type to ADD_ASSETS and shows the modal
 * sheet. The icon comes from ComposableSingletons.iconLambda.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class ActionsVisibilityLambda(
    private val actions: WatchlistDetailsActions,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val modalBottomSheetState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke() {
        // A new handler is built on each recomposition, but it only holds references to the shared
        // sheet type and sheet state, so every instance writes to the same objects.
        val button =
            BottomSheetButtonLambda(
                actions,
                coroutineScope,
                bottomSheetType,
                modalBottomSheetState
            )
        FloatingActionButton(onClick = button, content = ComposableSingletons.iconLambda)
    }
}
