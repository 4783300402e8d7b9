/*
 * Draws the VRP banner section for a pocket fragment, as the innermost step of the chain that
 * PocketFragmentHost starts. On each draw it reads the fragment's VrpBannerViewModel and wraps it
 * in a new action object. It then passes that action to VrpBannerSection.Content as the callback.
 */
package com.renterio.pockets.ui.details;

import composables.VrpBannerSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VrpBannerContent implements Function2 {
    public final PocketFragment fragment;

    public VrpBannerContent(PocketFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            VrpBannerViewModel vrpBannerViewModel = this.fragment.getVrpBannerViewModel();
            // A fresh action is built on every non-skipped invoke, so it always refers to the view
            // model the fragment returns at that moment.
            PocketFragment$showVrpBanner$1$1$1$1$1 action = new PocketFragment$showVrpBanner$1$1$1$1$1(vrpBannerViewModel);
            N0.g_2.a_2 modifier = N0.g_2.a_6;
            // The modifier is N0.g_2.a_6 passed through o_2.i with 16. The leading 48 is the flag
            // argument.
            VrpBannerSection.Content(48, $composer, androidx.compose.foundation.layout.o_2.i(modifier, 16), action);
        }
        return Unit.INSTANCE;
    }
}
