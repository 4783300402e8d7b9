/*
 * Passes a TrackerContentLambda for the stored fragment, wrapped by J0.b_2.b under a fixed key,
 * into L3_2.a as its content argument. The six arguments before it are left null or zero, and the
 * two trailing integer constants are passed unchanged.
 */
package com.renterio.quasarex.ui.tracker;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

/**
 * Hosts {@link TrackerContentLambda} inside a composable lambda.
 */
public final class TrackerScaffoldLambda implements Function2 {
    public final TrackerFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        j_2 c = (j_2) composer;
        int flags = ((Number) changed).intValue();
        if ((flags & 11) == 2 && c.i()) {
            c.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f,
                    J0.b_2.b(c, -987450854, new TrackerContentLambda(fragment)), c, 1572864, 63);
        }
        return Unit.a;
    }

    public TrackerScaffoldLambda(TrackerFragment fragment) { this.fragment = fragment; }
}
