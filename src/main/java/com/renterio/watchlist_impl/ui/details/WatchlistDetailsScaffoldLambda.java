/*
 * Lays out the details screen. Unless skipped, it calls K1_2.a with a BottomSheetContentLambda as
 * its first argument and a WatchlistDetailsContentLambda2 later, both wrapped by J0.b_2.b. The
 * single h2_2 object is given to K1_2.a and to both lambdas. The coroutine scope, actions, paging
 * items and sheet type state are shared as well, so every nested lambda works on the same
 * instances.
 */
package com.renterio.watchlist_impl.ui.details;

import B0.l0_2;
import B0.m1_2;

import T0.f0_2;

import com.renterio.investments_api.models.InvestmentAsset;
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.K1_2;
import q0.h2_2;

public final class WatchlistDetailsScaffoldLambda implements Function2 {
    public final h2_2 scaffoldState;
    public final String watchlistName;
    public final h4.b_2<InvestmentAsset> assetPagingFlow;
    public final G_2 columnScope;
    public final CoroutineScope coroutineScope;
    public final WatchlistDetailsActions detailsState;
    public final m1_2<WatchlistDetailsState> pagingItems;
    public final l0_2<WatchlistDetailsBottomSheetType> sheetState;
    public final G_2 sheetColumnScope;
    public final boolean expanded;
    public final Function0<Unit> onDismiss;
    public final boolean showHeader;

    /**
     * Two G_2 values arrive here. The first, stored as columnScope, goes to
     * BottomSheetContentLambda; the second, sheetColumnScope, goes to
     * WatchlistDetailsContentLambda2. Swapping them would hand each lambda the other's scope.
     */
    public WatchlistDetailsScaffoldLambda(h2_2 modalBottomSheetState, String str, h4.b_2<InvestmentAsset> pagingFlow, G_2 lazyListState, CoroutineScope coroutineScope, WatchlistDetailsActions watchlistDetailsActions, m1_2<WatchlistDetailsState> mutableState2, l0_2<WatchlistDetailsBottomSheetType> mutableState, G_2 lazyListState2, boolean z, Function0<Unit> function0, boolean z2) {
        this.scaffoldState = modalBottomSheetState;
        this.watchlistName = str;
        this.assetPagingFlow = pagingFlow;
        this.columnScope = lazyListState;
        this.coroutineScope = coroutineScope;
        this.detailsState = watchlistDetailsActions;
        this.pagingItems = mutableState2;
        this.sheetState = mutableState;
        this.sheetColumnScope = lazyListState2;
        this.expanded = z;
        this.onDismiss = function0;
        this.showHeader = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Derived from T0.A_2.c with 0.3f anew on each non-skipped invocation, then passed to
            // K1_2.a after the three default arguments that precede it.
            long scrimColor = T0.A_2.c(0.3f, T0.A_2.c);
            // showHeader lands in WatchlistDetailsContentLambda2's last parameter, where it is
            // kept as isEditMode. The watchlistName and assetPagingFlow go only to
            // BottomSheetContentLambda.
            K1_2.a(J0.b_2.b(composer, 257209910, new BottomSheetContentLambda(this.watchlistName, this.assetPagingFlow, this.columnScope, this.coroutineScope, this.scaffoldState, this.detailsState, this.pagingItems, this.sheetState)), null, this.scaffoldState, false, f0_2.a, 0.0f, 0L, 0L, scrimColor, J0.b_2.b(composer, -1422122147, new WatchlistDetailsContentLambda2(this.sheetColumnScope, this.expanded, this.onDismiss, this.coroutineScope, this.sheetState, this.scaffoldState, this.detailsState, this.pagingItems, this.showHeader)), composer, (h2_2.f << 6) | 0x36006006, 234);
        }
        return Unit.INSTANCE;
    }
}
