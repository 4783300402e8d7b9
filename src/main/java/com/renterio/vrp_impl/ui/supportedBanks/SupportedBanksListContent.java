/*
 * Draws the supported banks list from the current state value and two callbacks, each bound to the
 * fragment's view model.
 */
package com.renterio.vrp_impl.ui.supportedBanks;

import runtime.Composer;
import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportedBanksListContent
implements Function2 {
    public final SupportedBanksFragment fragment;
    public final MutableState2<SupportedBanksState> banksState;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number)changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The state and the view model are read at render time and not cached in this object. Each
        // render that is not skipped passes SupportedBanksScreen the value the state holder has at
        // that moment, along with two new callback objects.
        SupportedBanksKt.SupportedBanksScreen(this.banksState.getValue(),
                new SupportedBanksFragment$onCreateView$1$1$2$1$1((SupportedBanksViewModel)this.fragment.viewModel.getValue()),
                new SupportedBanksFragment$onCreateView$1$1$2$1$2((SupportedBanksViewModel)this.fragment.viewModel.getValue()),
                composer, 0, 0);
        return Unit.INSTANCE;
    }

    public SupportedBanksListContent(SupportedBanksFragment supportedBanksFragment, MutableState2<SupportedBanksState> mutableState2) {
        this.fragment = supportedBanksFragment;
        this.banksState = mutableState2;
    }
}
