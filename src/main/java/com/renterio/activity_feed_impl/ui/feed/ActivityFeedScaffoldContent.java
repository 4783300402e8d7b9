/*
 * Lays out the feed screen body and passes the top bar and sheet content into G2_2.b. Each run
 * creates a list state and a Hidden bottom sheet state, and wraps onBack in a change callback that
 * is reused until onBack changes. The same sheet state goes both to the effect keyed on filter
 * visibility and to ActivityFeedSheetContent, so both work on the one instance created in this
 * run.
 */
package com.renterio.activity_feed_impl.ui.feed;

import B0.L_2;
import B0.m1_2;

import activity_feed.view.ActivityFeedRow;

import g0.K_2;

import g4.B0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q0.G2_2;
import q0.K1_2;
import q0.h2_2;
import q0.i2_2;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds the scaffold with a top bar and sheet content, and keeps the sheet state tied to the
 * filters' visibility.
 */
public final class ActivityFeedScaffoldContent implements Function2 {
    public final Function0<Unit> onBack;
    public final Flow<B0_2<ActivityFeedRow>> pagingItems;
    public final Function0<Unit> onPullDown;
    public final Function1<ActivityFeedRow.ActivityFeedItemView, Unit> onScrollToTop;
    public final Function0<Unit> onTransactionTap;
    public final Function1<ActivityFeedView.Filter, Unit> onFilterChange;
    public final m1_2<ActivityFeedState> stateHolder;
    public final Function0<Unit> onRefresh;

    public ActivityFeedScaffoldContent(Function0<Unit> function0, m1_2<ActivityFeedState> mutableState2, Function0<Unit> function02, Function1<? super ActivityFeedView.Filter, Unit> function1, Flow<B0_2<ActivityFeedRow>> flow2, Function1<? super ActivityFeedRow.ActivityFeedItemView, Unit> function12, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05) {
        this.onBack = function0;
        this.stateHolder = mutableState2;
        this.onRefresh = function02;
        this.onFilterChange = (Function1<ActivityFeedView.Filter, Unit>) function1;
        this.pagingItems = flow2;
        this.onScrollToTop = (Function1<ActivityFeedRow.ActivityFeedItemView, Unit>) function12;
        this.onTransactionTap = function03;
        this.onPullDown = function04;
        this.onDismiss = function05;
    }

    public final Function0<Unit> onDismiss;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // This list state is handed only to the sheet content; 0 and 3 are passed as given.
            g0.G_2 lazyListStateA = K_2.a(0, composer, 3);
            i2_2 modalBottomSheetValue = i2_2.Hidden;
            // composer.v(1346873976) and composer.I() enclose the callback lookup below. Keep them
            // paired and in this order.
            composer.v(1346873976);
            Function0<Unit> onBack = this.onBack;
            boolean zJ = composer.J(onBack);
            Object objW = composer.w();
            // Reuse the remembered callback unless onBack changed.
            if (zJ || objW == B0.j_2.a_2.b) {
                // The handler wraps onBack with variant 1 and is handed to composer.p, so a later
                // run whose onBack is unchanged takes the other path.
                objW = new OnSuccessHandler(onBack, 1);
                composer.p(objW);
            }
            // Cast needed because the value comes back as Object, either from composer.w or from
            // the handler just built.
            Function1 confirmChange = (Function1) objW;
            composer.I();
            // The sheet starts Hidden with confirmChange as its change callback; false and 10 are
            // the trailing arguments.
            h2_2 modalBottomSheetStateC = K1_2.c(modalBottomSheetValue, confirmChange, false, composer, 10);
            // The holder is read here for isFiltersVisible and is also captured by the effect
            // object, which takes null as its last argument.
            m1_2<ActivityFeedState> mutableState2 = this.stateHolder;
            // The filters' visibility and the sheet state are passed to L_2.c together.
            L_2.c(composer, mutableState2.getValue().isFiltersVisible(), new ActivityFeedScreenKt$ActivityFeedScreen$1$1$1(modalBottomSheetStateC, mutableState2, null));
            // The top bar receives only onRefresh, which ActivityFeedTopBarContent passes straight
            // on to the toolbar.
            J0.a_2 topBar = J0.b_2.b(composer, -1076542148, new ActivityFeedTopBarContent(this.onRefresh));
            // The argument order must match ActivityFeedSheetContent's constructor. The sheet
            // state here is the one passed to the effect above.
            J0.a_2 content = J0.b_2.b(composer, 769394805, new ActivityFeedSheetContent(modalBottomSheetStateC, this.onFilterChange, this.stateHolder, this.pagingItems, lazyListStateA, this.onScrollToTop, this.onTransactionTap, this.onPullDown, this.onDismiss));
            // Only topBar and content are given values. 384, 12582912 and 131067 are the trailing
            // ints, passed as given.
            G2_2.b(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content, composer, 384, 12582912, 131067);
        }
        return Unit.INSTANCE;
    }
}
