/*
 * A Compose content lambda that, unless skipped, calls DetailsTopBar.TopBarContent with the held
 * column scope, expanded flag and onDismiss callback. It also passes a SheetHideLambda built from
 * the coroutine scope, sheet type state and h2_2 value, so the top bar's hide action works on the
 * same sheet objects as the other details lambdas.
 */
package com.renterio.watchlist_impl.ui.details;

import B0.l0_2;

import com.renterio.watchlist_impl.ui.details.components.DetailsTopBar;
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.h2_2;

public final class BottomSheetContentLambda2 implements Function2 {
    public final G_2 columnScope;
    public final CoroutineScope coroutineScope;
    public final boolean expanded;
    public final Function0<Unit> onDismiss;
    public final l0_2<WatchlistDetailsBottomSheetType> sheetState;
    public final h2_2 sheetValueState;

    public BottomSheetContentLambda2(G_2 lazyColumn, boolean expanded, Function0<Unit> onDismiss, CoroutineScope coroutineScope, l0_2<WatchlistDetailsBottomSheetType> sheetState, h2_2 sheetValueState) {
        this.columnScope = lazyColumn;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.sheetValueState = sheetValueState;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Same test as the other details lambdas: when the second argument masked with 11 equals 2
        // and composer.i() is true, only composer.D() runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A fresh SheetHideLambda is created on each non-skipped invocation, while the state
            // it wraps stays the shared instances held here.
            DetailsTopBar.TopBarContent(this.columnScope, this.expanded, new SheetHideLambda(this.coroutineScope, this.sheetState, this.sheetValueState), this.onDismiss, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
