/*
 * Function2 that draws ScreenWithBackButton from the current value of a screen state holder, with
 * one callback built on the fragment's view model and one on the fragment itself; when the flags
 * test passes it only calls D() instead.
 */
package com.renterio.pockets.ui.details.briteRen;

import B0.j_2;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BriteRenStateLambda implements Function2 {
    public final BriteRenPocketFragment fragment;
    public final m1_2<BriteRenScreenState> state;

    public BriteRenStateLambda(BriteRenPocketFragment briteRenPocketFragment, m1_2<? extends BriteRenScreenState> state2) {
        this.fragment = briteRenPocketFragment;
        // Unchecked cast. The field is only read through getValue, which yields a
        // BriteRenScreenState either way.
        this.state = (m1_2<BriteRenScreenState>) state2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $composer = (j_2) p1;
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.i()) {
            // state.getValue() and fragment.getViewModel() are read on each invocation, and both
            // callback objects are created anew each time. The third argument is always null.
            BriteRenComposablesKt.ScreenWithBackButton(state.getValue(), new BriteRenPocketFragment$onCreateView$1$1$1$1$3$1(fragment.getViewModel()), null, new BriteRenPocketFragment$onCreateView$1$1$1$1$3$2(fragment), $composer, 0);
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
