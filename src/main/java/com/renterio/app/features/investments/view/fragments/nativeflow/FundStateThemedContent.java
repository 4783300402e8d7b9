/*
 * The outer step of the fund-state chain. It passes a FundStateCard, wrapped by J0.b_2.b with a
 * fixed key, to ListItemKt.ListItemSlot; FundStateCard in turn wraps FundStateContent, which draws
 * the screen.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.app.features.investments.view.model.FundInstrumentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class FundStateThemedContent implements Function2 {
    public final FundInstrumentFragment $fragment;
    public final FundInstrumentView.State $state;

    public FundStateThemedContent(FundInstrumentView.State state, FundInstrumentFragment fundInstrumentFragment) {
        this.$state = state;
        this.$fragment = fundInstrumentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // When the flags masked with 11 equal 2 (flags 6, for example) and composer.i() is true,
        // only composer.D() runs; any other value, such as 3, builds the slot.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ListItemKt.ListItemSlot(J0.b_2.b(composer, -1032440246, new FundStateCard(this.$state, this.$fragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
