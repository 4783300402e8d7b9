/*
 * A Compose content lambda. Unless its skip test holds, it calls androidx.compose.animation.a_2.f
 * with the visible flag, values built from O_2.f, a0.n_2.c and androidx.compose.ui.graphics.f_2.c,
 * and an ActionsVisibilityLambda wrapped by J0.b_2.b. The actions, coroutine scope, sheet type
 * state and h2_2 value are only forwarded to that inner lambda.
 */
package com.renterio.watchlist_impl.ui.details;

import B0.l0_2;

import Z.H0_2;
import Z.O_2;
import Z.o0_2;
import Z.q0_2;
import Z.y0_2;

import a0.e0_2;

import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.h2_2;

public final class AnimatedSheetLambda implements Function2 {
    public final WatchlistDetailsActions detailsState;
    public final CoroutineScope coroutineScope;
    public final boolean visible;
    public final l0_2<WatchlistDetailsBottomSheetType> sheetState;
    public final h2_2 sheetValueState;

    public AnimatedSheetLambda(boolean z, WatchlistDetailsActions watchlistDetailsActions, CoroutineScope coroutineScope, l0_2<WatchlistDetailsBottomSheetType> mutableState, h2_2 modalBottomSheetState) {
        this.visible = z;
        this.detailsState = watchlistDetailsActions;
        this.coroutineScope = coroutineScope;
        this.sheetState = mutableState;
        this.sheetValueState = modalBottomSheetState;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // With a second argument of 2, 2 & 11 is 2, so when composer.i() is true only composer.D()
        // runs. With 3, 3 & 11 is 3 and the content is always built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            o0_2 fade = O_2.f(null, 0.0f, 7);
            e0_2 springSharedSpec = a0.n_2.c(0.0f, 400.0f, null, 5);
            long color = androidx.compose.ui.graphics.f_2.c;
            // A new ActionsVisibilityLambda is made on each non-skipped invocation. It gets the
            // same state objects this lambda received, so both act on one shared sheet.
            J0.a_2 content = J0.b_2.b(composer, -874722371, new ActionsVisibilityLambda(this.detailsState, this.coroutineScope, this.sheetState, this.sheetValueState));
            androidx.compose.animation.a_2.f(this.visible, null, fade, new q0_2(new H0_2(null, null, null, new y0_2(0.0f, color, springSharedSpec, null), false, null, 55, null)), null, content, composer, 200064, 18);
        }
        return Unit.INSTANCE;
    }
}
