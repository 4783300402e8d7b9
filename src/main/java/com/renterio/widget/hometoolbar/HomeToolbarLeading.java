/*
 * Composes the leading toolbar buttons from the current primary action state and unread-chat flag,
 * and binds their callback to the view model.
 */
package com.renterio.widget.hometoolbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.MutableState2;

public final class HomeToolbarLeading implements Function2 {
    public final MutableState2<HomeToolbarState> state;
    public final HomeToolbarViewModel viewModel;

    public HomeToolbarLeading(HomeToolbarViewModel homeToolbarViewModel, MutableState2<HomeToolbarState> mutableState2) {
        this.viewModel = homeToolbarViewModel;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The state is read through getValue() once per field. The callback wrapper is created
            // again on each composition that is not skipped.
            HomeToolbarKt.ToolbarButtons(new HomeToolbarKt$HomeToolbar$2$1(this.viewModel), this.state.getValue().primaryActionState, this.state.getValue().chatHasUnreadMessages, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
