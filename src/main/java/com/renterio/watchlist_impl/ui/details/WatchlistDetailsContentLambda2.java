/*
 * A Compose content lambda that, unless skipped, calls G2_2.b with three slots, each wrapped by
 * J0.b_2.b. The slots are a BottomSheetContentLambda2, an AnimatedSheetLambda and a
 * WatchlistDetailsContent fed with the paging items, actions, column scope and edit flag. All
 * three receive the same coroutine scope, sheet type state and h2_2 value, so they operate on one
 * shared sheet.
 */
package com.renterio.watchlist_impl.ui.details;

import B0.l0_2;
import B0.m1_2;

import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.G2_2;
import q0.h2_2;

public final class WatchlistDetailsContentLambda2 implements Function2 {
    public final m1_2<WatchlistDetailsState> assetPagingItems;
    public final G_2 columnScope;
    public final CoroutineScope coroutineScope;
    public final WatchlistDetailsActions detailsState;
    public final boolean expanded;
    public final boolean isEditMode;
    public final Function0<Unit> onDismiss;
    public final l0_2<WatchlistDetailsBottomSheetType> sheetState;
    public final h2_2 sheetValueState;

    /**
     * The last parameter z is stored as isEditMode. WatchlistDetailsScaffoldLambda fills it with
     * its own showHeader field.
     */
    public WatchlistDetailsContentLambda2(G_2 sheetColumnScope, boolean expanded, Function0<Unit> onDismiss, CoroutineScope coroutineScope, l0_2<WatchlistDetailsBottomSheetType> sheetState, h2_2 sheetValueState, WatchlistDetailsActions detailsState, m1_2<WatchlistDetailsState> assetPagingItems, boolean z) {
        this.columnScope = sheetColumnScope;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.sheetValueState = sheetValueState;
        this.detailsState = detailsState;
        this.assetPagingItems = assetPagingItems;
        this.isEditMode = z;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The expanded flag goes both to BottomSheetContentLambda2 and, as the visible flag,
            // to AnimatedSheetLambda, so one value drives both. The paging items and isEditMode
            // reach only WatchlistDetailsContent.
            G2_2.b(null, null, J0.b_2.b(composer, 1209334264, new BottomSheetContentLambda2(this.columnScope, this.expanded, this.onDismiss, this.coroutineScope, this.sheetState, this.sheetValueState)), null, null, J0.b_2.b(composer, -491401835, new AnimatedSheetLambda(this.expanded, this.detailsState, this.coroutineScope, this.sheetState, this.sheetValueState)), 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, J0.b_2.b(composer, 591995615, new WatchlistDetailsContent(this.assetPagingItems, this.detailsState, this.columnScope, this.isEditMode, this.coroutineScope, this.sheetState, this.sheetValueState)), composer, 196992, 12582912, 131035);
        }
        return Unit.INSTANCE;
    }
}
