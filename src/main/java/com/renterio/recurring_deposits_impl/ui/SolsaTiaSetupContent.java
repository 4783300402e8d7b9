/*
 * Draws the setup screen for a SolsaTiaSetupFragment. It reads that fragment's
 * SetupSolsaTiaViewModel and turns its uiState into an m1_2 holder through B0.c_2.p. It then
 * registers a SheetAction for the fragment through e.d_2.a. Finally it hands SetupTransferScreen
 * the current SetupState and a callback bound to the same view model.
 */
package com.renterio.recurring_deposits_impl.ui;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SolsaTiaSetupContent implements Function2 {

    public final SolsaTiaSetupFragment fragment;

    public SolsaTiaSetupContent(SolsaTiaSetupFragment solsaTiaSetupFragment) {
        this.fragment = solsaTiaSetupFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SolsaTiaSetupFragment solsaTiaSetupFragment = this.fragment;
            // viewModel.getValue() is called and cast at each use, so it must yield a
            // SetupSolsaTiaViewModel every time.
            m1_2 uiState = B0.c_2.p(((SetupSolsaTiaViewModel) solsaTiaSetupFragment.viewModel.getValue()).uiState, composer);
            // The SheetAction carries code 2 and the fragment, and it is created anew on every
            // non-skipped call.
            e.d_2.a(false, new SheetAction(solsaTiaSetupFragment, 2), composer, 0, 1);
            // uiState.getValue() is read here during drawing, and it is cast to SetupState, so any
            // other value held there throws ClassCastException.
            SetupTransferScreenKt.SetupTransferScreen((SetupState) uiState.getValue(), new SolsaTiaSetupFragment$onCreateView$1$1$1$2((SetupSolsaTiaViewModel) solsaTiaSetupFragment.viewModel.getValue()), null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
