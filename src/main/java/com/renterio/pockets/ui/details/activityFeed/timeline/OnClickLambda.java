/*
 * Function2 that either draws a screen top bar bound to one stored click callback or, when the
 * flags test below passes, only calls D() on its first argument.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline;

import B0.j_2;

import app.transaction.ScreenTopBarComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnClickLambda implements Function2 {
    /**
     * Passed unchanged to screenTopBar on every draw, so the top bar always reports clicks to this
     * callback.
     */
    public final Function0<Unit> onClick;

    public OnClickLambda(Function0<Unit> function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $composer = (j_2) p1;
        // Mask 11 keeps bits 0, 1 and 3 of p2. For p2 = 6 the result is 2, so D() runs if i() is
        // true; for p2 = 3 the result is 3 and the top bar is drawn.
        if ((((Number) p2).intValue() & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            ScreenTopBarComposables.screenTopBar(onClick, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
