package com.renterio.watchlist_impl.ui.details

import B0.Composer
import B0.MutableState
import B0.State
import Z.AnimatedVisibilityScope
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import f0.PaddingValues
import g0.LazyListState
import kotlinx.coroutines.CoroutineScope
import q0.ModalBottomSheetState

/**
 * Animated main content that passes the current state snapshot and callbacks to
 * WatchlistDetailsBottomSheet.
 */
class WatchlistDetailsContentLambda(
    private val listState: LazyListState,
    private val padding: PaddingValues,
    private val visible: Boolean,
    private val actions: WatchlistDetailsActions,
    private val contentState: State<WatchlistDetailsState>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Reading contentState.value during composition makes this recompose whenever the state
        // changes.
        val value = contentState.value
        // The add-asset CTA reports the press and then opens the sheet with ADD_ASSETS content.
        val onAddAssetCtaPressed =
            AddAssetCtaLambda(
                actions,
                coroutineScope,
                bottomSheetType,
                modalBottomSheetState
            )
        val onAssetPressed = actions.onAssetPressed
        WatchlistDetailsBottomSheet(
            listState,
            padding,
            value,
            visible,
            onAddAssetCtaPressed,
            onAssetPressed,
            composer,
            512
        )
    }
}
