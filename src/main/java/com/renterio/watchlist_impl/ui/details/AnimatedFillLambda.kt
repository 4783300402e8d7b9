package com.renterio.watchlist_impl.ui.details

import B0.Composer
import N0.Modifier
import Z.AnimatedVisibilityScope
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.t_2
import b0.s0_2
import app.error.ErrorScreenKt

/**
 * Animated error screen whose retry calls actions.onErrorTryAgainPressed. The animation scope and
 * changed flags are not used.
 */
class AnimatedFillLambda(
    private val actions: WatchlistDetailsActions
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(columnScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        ErrorScreenKt.ErrorScreen(
            actions.onErrorTryAgainPressed,
            s0_2.b(
                o_2.i(
                    Modifier.then(t_2.c),
                    16f
                ), s0_2.a(0, composer, 1), false, 14
            ),
            0,
            null,
            null,
            0,
            null,
            null,
            composer,
            0,
            252
        )
    }
}
