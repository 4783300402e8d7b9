/*
 * Draws one step of the pocket fragment screen, as created by PocketFragmentWrapper. Unless the
 * flag check exits early, it calls L3_2.a with default-like arguments and content built by
 * J0.b_2.b under key 550238644. That content wraps PocketFragmentBannerContent for the same
 * fragment.
 */
package com.renterio.pockets.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q0.L3_2;

public final class PocketFragmentContent implements Function2 {
    public final PocketFragment fragment;

    public PocketFragmentContent(PocketFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        // When (flags & 11) == 2 and i() is true, only D() runs and L3_2.a is not called.
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b($composer, 550238644, new PocketFragmentBannerContent(this.fragment)), $composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
