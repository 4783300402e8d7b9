/*
 * Passes the VRP banner down one level. Each time it runs, it builds a new VrpBannerContent for
 * the same fragment, wraps it with J0.b_2.b and hands it to L3_2.a; LinkedAccountScreenContent
 * creates this class.
 */
package com.renterio.app.features.linkedaccount.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

// Wraps the VRP banner content; skipped when the composer allows it.
public final class LinkedAccountContent
        implements Function2<Object, Object, Object> {

    public final LinkedAccountFragment fragment;

    public LinkedAccountContent(LinkedAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object invoke(Object p1, Object p2) {
        B0.j_2 $composer = (B0.j_2) p1;
        int $changed = ((Number) p2).intValue();
        // The body is bypassed only when $changed & 0xB equals 2 and $composer.i() is true;
        // $changed 3 masks to 3, XOR 2 gives 1, so it runs.
        if ((($changed & 0xB) ^ 2) != 0 || !$composer.i()) {
            L3_2.a(
                    null, null, 0L, 0L, null, 0.0f,
                    J0.b_2.b($composer, -1025211673, new VrpBannerContent(fragment)),
                    $composer, 1572864, 63);
            return Unit.INSTANCE;
        }
        $composer.D();
        return Unit.INSTANCE;
    }
}
