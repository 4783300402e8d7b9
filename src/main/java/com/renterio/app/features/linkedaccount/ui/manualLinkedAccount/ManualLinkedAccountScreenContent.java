/*
 * Top of the manual linked-account tree: it places a J0.b_2.b wrapper around a new
 * ManualLinkedAccountContent in ListItemKt.ListItemSlot, so GenericErrorContent's error screen
 * sits two levels below.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

// Outermost screen content; skipped when the composer allows it.
public final class ManualLinkedAccountScreenContent
        implements Function2<Object, Object, Object> {

    public final ManualLinkedAccountFragment fragment;

    public ManualLinkedAccountScreenContent(ManualLinkedAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object invoke(Object p1, Object p2) {
        B0.j_2 $composer = (B0.j_2) p1;
        int $changed = ((Number) p2).intValue();
        // New child objects are made on each pass through this branch; the skip branch makes none.
        if ((($changed & 0xB) ^ 2) != 0 || !$composer.i()) {
            ListItemKt.ListItemSlot(
                    J0.b_2.b($composer, 1710448508, new ManualLinkedAccountContent(fragment)),
                    $composer, 6);
            return Unit.INSTANCE;
        }
        $composer.D();
        return Unit.INSTANCE;
    }
}
