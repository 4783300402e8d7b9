/*
 * Middle level of the manual linked-account tree: it wraps a new GenericErrorContent for its
 * fragment with J0.b_2.b and passes it to L3_2.a, with the same arguments LinkedAccountContent
 * uses but a different child.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

// Wraps the generic error content; skipped when the composer allows it.
public final class ManualLinkedAccountContent
        implements Function2<Object, Object, Object> {

    public final ManualLinkedAccountFragment fragment;

    public ManualLinkedAccountContent(ManualLinkedAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object invoke(Object p1, Object p2) {
        B0.j_2 $composer = (B0.j_2) p1;
        int $changed = ((Number) p2).intValue();
        // $changed 10 masks to 10, and XOR 2 gives 8, so the wrapped error content is emitted.
        if ((($changed & 0xB) ^ 2) != 0 || !$composer.i()) {
            L3_2.a(
                    null, null, 0L, 0L, null, 0.0f,
                    J0.b_2.b($composer, 805706680, new GenericErrorContent(fragment)),
                    $composer, 1572864, 63);
            return Unit.INSTANCE;
        }
        $composer.D();
        return Unit.INSTANCE;
    }
}
