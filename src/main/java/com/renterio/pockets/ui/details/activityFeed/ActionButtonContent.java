/*
 * Draws the innermost step of the action button chain. It calls VrpBannerSection.Content with flag
 * 48, the base modifier N0.g_2.a_6 transformed by o_2.i with 16, and the onClick passed in through
 * ActionButtonWrapper. It does the same as VrpBannerContent, except the callback comes from the
 * caller instead of a view model.
 */
package com.renterio.pockets.ui.details.activityFeed;

import composables.VrpBannerSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Function0<Unit> onClick;

    public ActionButtonContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            VrpBannerSection.Content(48, $composer, androidx.compose.foundation.layout.o_2.i(N0.g_2.a_6, 16), this.onClick);
        }
        return Unit.INSTANCE;
    }
}
