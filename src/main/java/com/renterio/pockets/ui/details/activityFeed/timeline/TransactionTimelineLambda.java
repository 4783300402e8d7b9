/*
 * Function2 that calls L3_2.a with fixed arguments and a TimelineScreenLambda over the stored
 * fragment as content; when the flags test passes it only calls D() instead.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TransactionTimelineLambda implements Function2 {
    public final TransactionTimelineFragment fragment;

    public TransactionTimelineLambda(TransactionTimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $composer = (j_2) p1;
        // Skip when nothing changed since the last composition
        if ((((Number) p2).intValue() & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            // A new TimelineScreenLambda is built on each run and wrapped by J0.b_2.b together
            // with the fixed int 32865956. The trailing 1572864 and 63 are passed through
            // unchanged.
            L3_2.a(null, null, 0L, 0L,
                    null, 0.0F,
                    J0.b_2.b($composer, 32865956,
                            new TimelineScreenLambda(fragment)),
                    $composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
