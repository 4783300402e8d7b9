/*
 * Top of the linked-account screen tree: it wraps a new LinkedAccountContent for its fragment with
 * J0.b_2.b and places it in ListItemKt.ListItemSlot, so VrpBannerContent runs two levels below.
 */
package com.renterio.app.features.linkedaccount.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

// Outermost screen content; skipped when the composer allows it.
public final class LinkedAccountScreenContent
        implements Function2<Object, Object, Object> {

    public final LinkedAccountFragment fragment;

    public LinkedAccountScreenContent(LinkedAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object invoke(Object p1, Object p2) {
        B0.j_2 $composer = (B0.j_2) p1;
        int $changed = ((Number) p2).intValue();
        // With $changed 2 the masked value XOR 2 is 0, so $composer.i() alone decides whether the
        // slot is emitted.
        if ((($changed & 0xB) ^ 2) != 0 || !$composer.i()) {
            ListItemKt.ListItemSlot(
                    J0.b_2.b($composer, -169456469, new LinkedAccountContent(fragment)),
                    $composer, 6);
            return Unit.INSTANCE;
        }
        $composer.D();
        return Unit.INSTANCE;
    }
}
