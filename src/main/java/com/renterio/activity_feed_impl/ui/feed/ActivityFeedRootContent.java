/*
 * Hosts the whole activity feed screen. Each run builds a new ActivityFeedScaffoldContent carrying
 * all nine stored values, wraps it with J0.b_2.b under a fixed key, and passes it to L3_2.a. The
 * scaffold then builds the sheet state, top bar and sheet body from these values. The constructor
 * order differs from the field order: onBack, the state holder and onRefresh come first and
 * onDismiss comes last, so callers must follow the parameter list.
 */
package com.renterio.activity_feed_impl.ui.feed;

import B0.m1_2;

import activity_feed.view.ActivityFeedRow;

import g4.B0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q0.L3_2;
import kotlinx.coroutines.flow.Flow;

public final class ActivityFeedRootContent implements Function2 {
    public final Function0<Unit> onBack;
    public final Flow<B0_2<ActivityFeedRow>> pagingItems;
    public final Function0<Unit> onPullDown;
    public final Function1<ActivityFeedRow.ActivityFeedItemView, Unit> onScrollToTop;
    public final Function0<Unit> onTransactionTap;
    public final Function1<ActivityFeedView.Filter, Unit> onFilterChange;
    public final m1_2<ActivityFeedState> stateHolder;
    public final Function0<Unit> onRefresh;

    public ActivityFeedRootContent(Function0<Unit> function0, m1_2<ActivityFeedState> mutableState2, Function0<Unit> function02, Function1<? super ActivityFeedView.Filter, Unit> function1, Flow<B0_2<ActivityFeedRow>> flow2, Function1<? super ActivityFeedRow.ActivityFeedItemView, Unit> function12, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05) {
        this.onBack = function0;
        this.stateHolder = mutableState2;
        this.onRefresh = function02;
        this.onFilterChange = (Function1<ActivityFeedView.Filter, Unit>) function1;
        this.pagingItems = flow2;
        this.onScrollToTop = (Function1<ActivityFeedRow.ActivityFeedItemView, Unit>) function12;
        this.onTransactionTap = function03;
        this.onPullDown = function04;
        // onDismiss is declared below the constructor. As a final field it must still be assigned
        // here, or the class will not compile.
        this.onDismiss = function05;
    }

    public final Function0<Unit> onDismiss;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // These arguments repeat this class's constructor order exactly. Swapping two
            // Function0 callbacks would still compile but would wire each to the other's action.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, 1833785911, new ActivityFeedScaffoldContent(this.onBack, this.stateHolder, this.onRefresh, this.onFilterChange, this.pagingItems, this.onScrollToTop, this.onTransactionTap, this.onPullDown, this.onDismiss)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
