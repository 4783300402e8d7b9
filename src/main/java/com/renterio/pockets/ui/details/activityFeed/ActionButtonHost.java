/*
 * Starts the action button chain. It puts ListItemSlot around ActionButtonWrapper, keyed
 * -84546977, which leads on to ActionButtonContent. The onClick given to the constructor reaches
 * the banner unchanged. If the masked flags are 2 and i() is true, only D() runs.
 */
package com.renterio.pockets.ui.details.activityFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import remote.image.ListItemKt;

public final class ActionButtonHost implements Function2 {
    public final Function0<Unit> onClick;

    public ActionButtonHost(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            ListItemKt.ListItemSlot(J0.b_2.b($composer, -84546977, new ActionButtonWrapper(this.onClick)), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
