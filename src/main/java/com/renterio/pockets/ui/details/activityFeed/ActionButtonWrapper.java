/*
 * Middle step of the action button chain. It calls L3_2.a with default-like arguments, the flag
 * 1572864 and ActionButtonContent as content under key 775952539. It forwards the same onClick it
 * received from ActionButtonHost, and skips to D() on the early-exit condition.
 */
package com.renterio.pockets.ui.details.activityFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q0.L3_2;

public final class ActionButtonWrapper implements Function2 {
    public final Function0<Unit> onClick;

    public ActionButtonWrapper(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b($composer, 775952539, new ActionButtonContent(this.onClick)), $composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
