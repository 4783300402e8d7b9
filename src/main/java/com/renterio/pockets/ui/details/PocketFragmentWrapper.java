/*
 * Draws the outer step of the chain that ends in PocketFragmentBannerContent. It puts ListItemSlot
 * around PocketFragmentContent, keyed -659392392, and passes the flag 6. The held fragment is
 * handed on to each inner step.
 */
package com.renterio.pockets.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import remote.image.ListItemKt;

public final class PocketFragmentWrapper implements Function2 {
    public final PocketFragment fragment;

    public PocketFragmentWrapper(PocketFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        // No slot is drawn when the masked flags equal 2 and i() returns true.
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            ListItemKt.ListItemSlot(J0.b_2.b($composer, -659392392, new PocketFragmentContent(this.fragment)), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
