/*
 * Renders ScreenScaffold from the SpendView.State in a m1_2 holder; SpendScaffoldContent creates
 * it with that wrapper's own holder.
 */
package com.renterio.spend.ui.fragments;

import B0.j_2;
import B0.m1_2;

import com.renterio.spend.ui.models.SpendView;
import com.renterio.spend.ui.screens.spend.SpendScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpendStateContent implements Function2 {
    public final m1_2<SpendView.State> state;

    public SpendStateContent(m1_2<SpendView.State> mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && composer.i()) {
            composer.D();
        } else {
            // The second argument is passed as null, and the state is read fresh from the holder
            // on each pass that renders.
            SpendScreenKt.ScreenScaffold((SpendView.State) this.state.getValue(), null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
