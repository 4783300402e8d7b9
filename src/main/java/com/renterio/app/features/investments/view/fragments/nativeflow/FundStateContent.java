/*
 * The innermost step of the fund-state chain. It renders the fund instrument screen for the
 * captured state through ChipColors.FundInstrumentScreen, along with two FundInstrumentAction
 * callbacks bound to the same fragment.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.app.features.investments.view.model.FundInstrumentView;

import instrument.ChipColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FundStateContent implements Function2 {
    public final FundInstrumentFragment $fragment;
    public final FundInstrumentView.State $state;

    public FundStateContent(FundInstrumentView.State state, FundInstrumentFragment fundInstrumentFragment) {
        this.$state = state;
        this.$fragment = fundInstrumentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip check: flags 6 give 6 & 11 = 2, so if composer.i() is also true, only composer.D()
        // runs and nothing is built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The two actions differ only in their integer, 4 and 5. The screen takes them by
            // position, so swapping them swaps which callback each parameter gets.
            ChipColors.FundInstrumentScreen(this.$state, new FundInstrumentAction(this.$fragment, 4), new FundInstrumentAction(this.$fragment, 5), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
