/*
 * Builds the body of the explainer screen for each invocation that does not skip. It obtains the
 * view state from B0.c_2.p with the view model's state field and creates one sheet state starting
 * from i2_2.Hidden. That single sheet state is shared by ExplainerContent, DisplayBottomSheet and
 * K1_2.a. K1_2.a also receives two wrapped lambdas, ModalSheetContent and
 * MmfExplainerContentLambda, each holding the fragment and the view state.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen;

import B0.m1_2;

import T0.f0_2;
import T0.f0_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.K1_2;
import q0.h2_2;
import q0.i2_2;

public final class MmfExplainerBodyLambda implements Function2 {
    public final MmfExplainerFragment fragment;

    public MmfExplainerBodyLambda(MmfExplainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // 11 is binary 1011, so the test below holds only when bit 1 is set and bits 0 and 3 are
        // clear; a mask of 2 passes, while 3 or 10 fail.
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            MmfExplainerFragment fragment = this.fragment;
            MmfExplainerViewModel viewModel = fragment.getViewModel();
            m1_2 viewState = B0.c_2.p(viewModel.state, composer);
            h2_2 sheetState = K1_2.c(i2_2.Hidden, null, true, composer, 6);
            composer.v(-2129155351);
            // The static h2_2.f is merged into every flag argument that follows. It is ORed with
            // 64 for ExplainerContent and with 512 for DisplayBottomSheet, and shifted left by 6
            // then ORed with 0x30006c06 for K1_2.a.
            int stateFlags = h2_2.f;
            fragment.ExplainerContent(sheetState, composer, stateFlags | 64);
            fragment.DisplayBottomSheet(sheetState, (MmfExplainerViewState) viewState.getValue(), composer, stateFlags | 512);
            composer.I();
            f0_2$a companion = f0_2.a;
            K1_2.a(J0.b_2.b(composer, -997905839, new ModalSheetContent(fragment, viewState)), null, sheetState, false, companion, 0.0F, 0L, 0L, 0L, J0.b_2.b(composer, 53561418, new MmfExplainerContentLambda(fragment, viewState)), composer, stateFlags << 6 | 0x30006c06, 482);
        }

        return Unit.a;
    }
}
