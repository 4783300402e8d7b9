/*
 * Renders the ISA creation screen from the fragment's view model. Each invoke reads the current
 * BriteRenCreationState from the view model's UI state. It then calls briteRenCreationScreen with
 * that state, the form state, a callback bound to the view model and a callback bound to an object
 * that b4.e_2.a derives from $view. Nothing is kept between runs.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BriteRenCreationScreenContent implements Function2 {
    public final BriteRenCreationFragment $fragment;
    public final ComposeView $view;

    public BriteRenCreationScreenContent(BriteRenCreationFragment briteRenCreationFragment, ComposeView composeView) {
        this.$fragment = briteRenCreationFragment;
        this.$view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            // The UI state goes through lw.h_2.c and Q2.b_2.a and is unwrapped with getValue() on
            // every run, so each run passes the value current at that moment.
            BriteRenCreationState state = (BriteRenCreationState) Q2.b_2.a(lw.h_2.c(this.$fragment.viewModel().getUiState()), composer).getValue();

            int phaseBitmask = 64;
            BriteRenCreationScreenKt.briteRenCreationScreen(state, this.$fragment.viewModel().getFormState(), new BriteRenCreationFragment$onCreateView$1$1$1$1$1(this.$fragment.viewModel()), new BriteRenCreationFragment$onCreateView$1$1$1$1$2(b4.e_2.a(this.$view)), composer, phaseBitmask, 0);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
