/*
 * Draws the outer step of a pocket fragment chain. It places ListItemSlot around
 * PocketFragmentScaffold, built by J0.b_2.b under key 673805717. That scaffold in turn leads to
 * VrpBannerContent, so the fragment reference passes down unchanged.
 */
package com.renterio.pockets.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import remote.image.ListItemKt;

public final class PocketFragmentHost implements Function2 {
    public final PocketFragment fragment;

    public PocketFragmentHost(PocketFragment pocketFragment) {
        this.fragment = pocketFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        // A masked flag value of 2 together with a true i() skips the slot and calls D() instead.
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            ListItemKt.ListItemSlot(J0.b_2.b($composer, 673805717, new PocketFragmentScaffold(this.fragment)), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
