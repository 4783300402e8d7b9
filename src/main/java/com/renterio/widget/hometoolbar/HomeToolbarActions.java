/*
 * Composes the plan badge of the home toolbar from the current HomeToolbarState and routes the
 * badge's click callback to the view model.
 */
package com.renterio.widget.hometoolbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.MutableState2;

public final class HomeToolbarActions implements Function2 {
    public final MutableState2<HomeToolbarState> state;
    public final HomeToolbarViewModel viewModel;

    public HomeToolbarActions(HomeToolbarViewModel homeToolbarViewModel, MutableState2<HomeToolbarState> mutableState2) {
        this.viewModel = homeToolbarViewModel;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The loading flag and the plan type both come from separate getValue() reads of the
            // same state. The click wrapper around the view model is rebuilt on each composition
            // that is not skipped.
            HomeToolbarKt.PlanBadge(this.state.getValue().isPlanBadgeLoading, this.state.getValue().planType, new HomeToolbarKt$HomeToolbar$3$1(this.viewModel), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
