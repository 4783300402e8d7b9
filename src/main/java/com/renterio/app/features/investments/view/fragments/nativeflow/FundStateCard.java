/*
 * The middle step of the fund-state chain, built by FundStateThemedContent. Given a composer and
 * an integer flag set, it calls L3_2.a with a FundStateContent, wrapped by J0.b_2.b, as its
 * content argument, unless the skip check below holds.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.app.features.investments.view.model.FundInstrumentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class FundStateCard implements Function2 {
    public final FundInstrumentFragment $fragment;
    public final FundInstrumentView.State $state;

    public FundStateCard(FundInstrumentView.State state, FundInstrumentFragment fundInstrumentFragment) {
        this.$state = state;
        this.$fragment = fundInstrumentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // The flags are masked with 11 (binary 1011). Only when the result is 2 and composer.i()
        // returns true does composer.D() run instead; flags 6 give 6 & 11 = 2, while flags 3 give
        // 3 and build the content.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 320451974, new FundStateContent(this.$state, this.$fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
