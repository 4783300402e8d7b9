/*
 * Function2 that calls L3_2.a with BriteRenPocketContentLambda as its content, which builds the
 * pocket screen; when the flags test passes it only calls D() instead.
 */
package com.renterio.pockets.ui.details.briteRen;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

/**
 * Wraps BriteRenPocketContentLambda in L3_2.a with the same fixed arguments that
 * TransactionTimelineLambda uses.
 */
public final class BriteRenScaffoldLambda implements Function2 {
    /**
     * Handed to each new BriteRenPocketContentLambda, so the content always reads state and
     * handlers from this fragment.
     */
    public final BriteRenPocketFragment fragment;

    public BriteRenScaffoldLambda(BriteRenPocketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $composer = (j_2) p1;
        // Drawing happens when p2 & 11 differs from 2 or i() is false. The content lambda is
        // rebuilt on every run and wrapped by J0.b_2.b with the fixed int 696537414.
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.i()) {
            L3_2.a(null, null, 0L, 0L,
                    null, 0.0F,
                    J0.b_2.b($composer, 696537414,
                            new BriteRenPocketContentLambda(fragment)),
                    $composer, 1572864, 63);
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
