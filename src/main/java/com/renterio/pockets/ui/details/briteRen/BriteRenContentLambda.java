/*
 * Function2 that draws BriteRenAppBar from a stored screen state, scroll state, back callback and
 * float state; when the flags test passes it only calls D() instead.
 */
package com.renterio.pockets.ui.details.briteRen;

import B0.i0_2;
import B0.j_2;

import b0.t0_2;

import briteren.ui.BriteRenAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BriteRenContentLambda implements Function2 {
    public final Function0<Unit> onBack;
    public final i0_2 floatState;
    public final t0_2 scrollState;
    public final BriteRenScreenState state;

    public BriteRenContentLambda(BriteRenScreenState briteRenScreenState, t0_2 scrollState2, Function0<Unit> function0, i0_2 floatState2) {
        this.state = briteRenScreenState;
        this.scrollState = scrollState2;
        this.onBack = function0;
        this.floatState = floatState2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $composer = (j_2) p1;
        // This is the negated form of the test in the other lambdas: drawing happens when p2 & 11
        // is not 2 or i() is false, for example p2 = 3.
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.i()) {
            // getFloatValue is read on each invocation, so the app bar gets the float state's
            // value at that moment, not one captured at construction.
            BriteRenAppBarKt.BriteRenAppBar(state, scrollState, onBack, floatState.getFloatValue(), $composer, 0);
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
