/*
 * Shows the loading layout. invoke passes the modifier given at construction to GetStartedLoading,
 * with 0 as the last argument. When the flag mask equals 2 and composer.i() is true, it calls
 * composer.D() instead.
 */
package com.renterio.getstarted.ui.getstartedlist;

import B0.j_2;

import N0.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GetStartedStateComposable implements Function2 {
    public final g_2 modifier;

    public GetStartedStateComposable(g_2 modifier) {
        this.modifier = modifier;
    }

    public final void invoke(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            GetStartedLoadingKt.GetStartedLoading(this.modifier, composer, 0);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
