package com.renterio.watchlist_impl.ui.details

import B0.Composer
import B0.MutableState
import Z.AnimatedVisibilityScope
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import kotlinx.coroutines.CoroutineScope
import q0.ModalBottomSheetState
import q0.p1_2

/**
 * Animated content holding the add-assets button. A press runs BottomSheetButtonLambda, which
 * reports the action and opens the ADD_ASSETS sheet.
 */
class ActionsVisibilityLambda(
    private val actions: WatchlistDetailsActions,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override operator fun invoke(columnScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // A new callback instance is created on every composition, since nothing here remembers
        // it.
        val button =
            BottomSheetButtonLambda(
                actions,
                coroutineScope,
                bottomSheetType,
                modalBottomSheetState
            )
        p1_2.b(
            button,
            null,
            null,
            null,
            0L,
            0L,
            null,
            ComposableSingletons.iconLambda,
            composer,
            12582912,
            126
        )
    }
}
