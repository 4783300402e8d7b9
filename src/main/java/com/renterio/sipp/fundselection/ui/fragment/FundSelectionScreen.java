/*
 * Outer composable of the fund selection screen. It calls L3_2.a and passes as content a
 * composable lambda that wraps a FundSelectionContent built from the same fragment and state.
 */
package com.renterio.sipp.fundselection.ui.fragment;

import B0.Composer;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sipp.actions.FundSelectionState;

import q0.L3_2;

public final class FundSelectionScreen implements Function2 {
    public final FundSelectionFragment fragment;
    public final m1_2<FundSelectionState> state;

    public FundSelectionScreen(FundSelectionFragment fundSelectionFragment, m1_2<FundSelectionState> mutableState) {
        this.fragment = fundSelectionFragment;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // J0.b_2.b gets the composer, a fixed key and a new FundSelectionContent, so the inner
            // body reads the same fragment and state as this one.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 893413378, new FundSelectionContent(this.fragment, this.state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
