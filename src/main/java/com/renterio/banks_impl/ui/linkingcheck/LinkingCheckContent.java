/*
 * Past the flag guard, reads the logo and timer of the holder's current LinkingCheckState and
 * passes them to LinkingCheckComposablesKt.LinkingCheckContent.
 */
package com.renterio.banks_impl.ui.linkingcheck;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkingCheckContent implements Function2 {
    public final m1_2<LinkingCheckState> $state;

    public LinkingCheckContent(m1_2<LinkingCheckState> state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The holder is read at invocation time, so each call reflects its current state.
            LinkingCheckComposablesKt.LinkingCheckContent(this.$state.getValue().logo, this.$state.getValue().timer, composer, 0);
        }
        return Unit.a;
    }
}
