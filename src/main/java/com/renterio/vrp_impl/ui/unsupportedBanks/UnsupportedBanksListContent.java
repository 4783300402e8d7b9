/*
 * Draws the unsupported banks screen from the state holder's current value, wiring in a navigation
 * action for the fragment and a callback bound to its view model.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks;

import runtime.Composer;
import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnsupportedBanksListContent
implements Function2 {
    public final UnsupportedBanksFragment fragment;
    public final MutableState2<UnsupportedBanksState> banksState;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number)changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UnsupportedBanksState state = this.banksState.getValue();
        UnsupportedBanksFragment$onCreateView$1$1$1$1$1 callback = new UnsupportedBanksFragment$onCreateView$1$1$1$1$1((UnsupportedBanksViewModel)this.fragment.viewModel.getValue());
        // The constant 1 selects one of UnsupportedBanksNavigationAction's behaviours, and a new
        // action object is built on each render.
        UnsupportedBanksNavigationAction unsupportedBanksNavigationAction = new UnsupportedBanksNavigationAction(this.fragment, 1);
        // Each render that is not skipped passes new callback objects, so the screen receives new
        // instances even when the state value is unchanged.
        UnsupportedBanksScreenKt.UnsupportedBanksScreen(state, unsupportedBanksNavigationAction, callback, composer, 0);
        return Unit.INSTANCE;
    }

    public UnsupportedBanksListContent(UnsupportedBanksFragment unsupportedBanksFragment, MutableState2<UnsupportedBanksState> mutableState2) {
        this.fragment = unsupportedBanksFragment;
        this.banksState = mutableState2;
    }
}
