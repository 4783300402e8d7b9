/*
 * Renders the activity feed header. It forwards the paged feed flow, the list state and four
 * callbacks to ActivityFeedHeader, together with the state currently held by viewModelState.
 * Drawing is gated by the same change-mask check used across this package, so a mask with bits 0xb
 * equal to 2 may divert to composer.D() instead.
 */
package com.renterio.activity_feed_impl.ui.feed;

import B0.m1_2;

import activity_feed.view.ActivityFeedRow;

import g4.B0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class ActivityFeedContent implements Function2 {
    public final Flow<B0_2<ActivityFeedRow>> feedState;
    public final g0.G_2 listState;
    public final Function1<ActivityFeedRow.ActivityFeedItemView, Unit> onItemSelected;
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onOpenIntro;
    public final Function0<Unit> onBack;
    /**
     * Only the holder is stored, not its value, so each render can see a newer state than the one
     * present at construction.
     */
    public final m1_2<ActivityFeedState> viewModelState;

    public ActivityFeedContent(Flow<B0_2<ActivityFeedRow>> flow2, g0.G_2 lazyListState, Function1<? super ActivityFeedRow.ActivityFeedItemView, Unit> function1, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, m1_2<ActivityFeedState> mutableState2) {
        this.feedState = flow2;
        this.listState = lazyListState;
        this.onItemSelected = (Function1<ActivityFeedRow.ActivityFeedItemView, Unit>) function1;
        this.onRetry = function0;
        this.onOpenIntro = function02;
        this.onBack = function03;
        this.viewModelState = mutableState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Read on every run of invoke rather than captured in the constructor, so the header
            // always gets the value the holder has at that moment.
            ActivityFeedState state = this.viewModelState.getValue();
            Function0<Unit> function0 = this.onBack;
            // The argument order is fixed by ActivityFeedHeader. onBack comes last among the
            // callbacks, null fills the slot after it, and 64 is the trailing int.
            ActivityFeedScreenKt.ActivityFeedHeader(state, this.feedState, this.listState, this.onItemSelected, this.onRetry, this.onOpenIntro, function0, null, composer, 64);
        }
        return Unit.INSTANCE;
    }
}
