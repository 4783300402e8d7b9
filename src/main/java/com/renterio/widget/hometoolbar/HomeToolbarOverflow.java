/*
 * Composes the toolbar's profile button and binds its callback to the view model. The button is
 * skipped when the masked flags equal 2 and the composer allows skipping.
 */
package com.renterio.widget.hometoolbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeToolbarOverflow implements Function2 {
    public final HomeToolbarViewModel viewModel;

    public HomeToolbarOverflow(HomeToolbarViewModel homeToolbarViewModel) {
        this.viewModel = homeToolbarViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            HomeToolbarKt.ProfileButton(new HomeToolbarKt$HomeToolbar$4$1(this.viewModel), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
